/*
 * Groups two payment switch values as plain strings with getters and setters; with no defaults, an
 * unset switch reads as null.
 */
package com.base.core.cnd;

public class PaySwitch {
    private String googlePlaySwitch;

    public String getGooglePlaySwitch() {
        return googlePlaySwitch;
    }

    public void setGooglePlaySwitch(String googlePlaySwitch) {
        this.googlePlaySwitch = googlePlaySwitch;
    }

    public String getParticlePaySwitch() {
        return particlePaySwitch;
    }

    public void setParticlePaySwitch(String particlePaySwitch) {
        this.particlePaySwitch = particlePaySwitch;
    }

    private String particlePaySwitch;
}

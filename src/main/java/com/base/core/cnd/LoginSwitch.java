/*
 * Groups three login switch values as plain strings with getters and setters. Nothing parses or
 * defaults them, so an unset switch reads as null.
 */
package com.base.core.cnd;

public class LoginSwitch {
    private String googleSwitch;

    public String getGoogleSwitch() {
        return googleSwitch;
    }

    public void setGoogleSwitch(String googleSwitch) {
        this.googleSwitch = googleSwitch;
    }

    public String getFaceBookSwitch() {
        return faceBookSwitch;
    }

    public void setFaceBookSwitch(String faceBookSwitch) {
        this.faceBookSwitch = faceBookSwitch;
    }

    /**
     * Declared after its accessors; Java allows field use before declaration inside methods, so
     * the order has no effect.
     */
    private String faceBookSwitch;

    private String particleSwitch;

    public String getParticleSwitch() {
        return particleSwitch;
    }

    public void setParticleSwitch(String particleSwitch) {
        this.particleSwitch = particleSwitch;
    }
}

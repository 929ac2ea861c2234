/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.access;

public class GPSDKPlayerInfo {
    /** 100: role created or entered the game; 101: level up. */
    public int mType;
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mPartyName;
    public String mGameLevel;
    public String mGameVipLevel;
}

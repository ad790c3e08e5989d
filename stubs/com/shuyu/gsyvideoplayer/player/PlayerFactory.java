// Stand-in for GSYVideoPlayer's PlayerFactory, which no registry here serves.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    /** Every engine plays through Android's VideoView in this stand-in, so the choice is not kept. */
    public static void setPlayManager(Class<?> playManager) {
    }
}

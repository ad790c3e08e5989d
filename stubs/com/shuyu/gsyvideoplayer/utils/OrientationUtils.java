// Stand-in for GSYVideoPlayer's OrientationUtils, which no registry here serves. This stand-in
// listens to no sensor, so there is nothing to release.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    public void releaseListener() {
    }
}

// Stand-in for GSYVideoPlayer's ExoPlayer engine, which no registry here serves: only the name that
// PlayerFactory is given; playback goes through Android's VideoView.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}

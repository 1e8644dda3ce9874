// Stand-in for BasePopup (io.github.razerdp:BasePopup), written from the project's call sites.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** A slide of the content from one Direction to another. */
public class TranslationConfig {

    private static final long DURATION = 300;

    private Direction from = Direction.IDLE;
    private Direction to = Direction.IDLE;

    public TranslationConfig from(Direction direction) {
        from = direction;
        return this;
    }

    public TranslationConfig to(Direction direction) {
        to = direction;
        return this;
    }

    Animation build() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from.yFraction, Animation.RELATIVE_TO_SELF, to.yFraction);
        animation.setDuration(DURATION);
        return animation;
    }
}

// Stand-in for BasePopup (io.github.razerdp:BasePopup), written from the project's call sites.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

/** Builds a popup's show animation from animation configs. */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static final class AnimationBuilder {
        private final List<TranslationConfig> translations = new ArrayList<>();

        AnimationBuilder() {
        }

        public AnimationBuilder withTranslation(TranslationConfig config) {
            translations.add(config);
            return this;
        }

        /** The configs played together, for showing. */
        public Animation toShow() {
            AnimationSet set = new AnimationSet(false);
            for (TranslationConfig config : translations) set.addAnimation(config.build());
            return set;
        }
    }
}

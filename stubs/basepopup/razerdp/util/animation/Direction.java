// Stand-in for BasePopup (io.github.razerdp:BasePopup), written from the project's call sites.
package razerdp.util.animation;

/** Where a translation starts or ends, in the view's own size: one height above or below, or in place. */
public enum Direction {
    TOP(-1f),
    BOTTOM(1f),
    IDLE(0f);

    final float yFraction;

    Direction(float yFraction) {
        this.yFraction = yFraction;
    }
}

// Stands in for com.takusemba.spotlight.Target (Spotlight, not served by any registry here): what the spotlight
// shows: an anchor point (or the centre of a view), the hole's shape, an optional effect and an overlay view.
package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.effet.Effect;
import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

public class Target {

    final PointF anchor;
    final Shape shape;
    final Effect effect;
    final View overlay;

    private Target(PointF anchor, Shape shape, Effect effect, View overlay) {
        this.anchor = anchor;
        this.shape = shape;
        this.effect = effect;
        this.overlay = overlay;
    }

    public static class Builder {
        private PointF anchor = new PointF();
        private Shape shape = new Circle(100f);
        private Effect effect;
        private View overlay;

        public Builder setAnchor(float x, float y) {
            anchor = new PointF(x, y);
            return this;
        }

        /** The centre of the view, in window coordinates. */
        public Builder setAnchor(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            return setAnchor(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setEffect(Effect effect) {
            this.effect = effect;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, effect, overlay);
        }
    }
}

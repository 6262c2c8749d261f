// Stand-in for support-dynamic-animation 28 SpringAnimation (not served): drives a View property with damped-spring physics, one step per animation frame.
package android.support.animation;

import android.animation.TimeAnimator;
import android.util.Property;
import android.view.View;

public final class SpringAnimation {
    public static final Property<View, Float> TRANSLATION_Y = View.TRANSLATION_Y;

    private final View view;
    private final Property<View, Float> property;
    private final SpringForce spring = new SpringForce();
    private float velocity;

    public SpringAnimation(View view, Property<View, Float> property, float finalPosition) {
        this.view = view;
        this.property = property;
        spring.finalPosition = finalPosition;
    }

    public SpringForce getSpring() {
        return spring;
    }

    public SpringAnimation setStartVelocity(float startVelocity) {
        velocity = startVelocity;
        return this;
    }

    /**
     * Each call starts its own TimeAnimator, so calling start again while the spring is moving
     * adds a second driver. The library's start does nothing while the animation is already
     * running.
     */
    public void start() {
        final TimeAnimator animator = new TimeAnimator();
        animator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
                float x = property.get(view);
                float damping = 2 * spring.dampingRatio * (float) Math.sqrt(spring.stiffness);
                // 以不超过 4ms 的步长做半隐式欧拉积分
                for (long t = 0; t < deltaTime; t += 4) {
                    float dt = Math.min(4, deltaTime - t) / 1000f;
                    velocity += (-spring.stiffness * (x - spring.finalPosition) - damping * velocity) * dt;
                    x += velocity * dt;
                }
                if (Math.abs(velocity) < 1f && Math.abs(x - spring.finalPosition) < 0.5f) {
                    x = spring.finalPosition;
                    animation.end();
                }
                property.set(view, x);
            }
        });
        animator.start();
    }
}

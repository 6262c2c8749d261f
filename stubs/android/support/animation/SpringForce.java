// Stand-in for support-dynamic-animation 28 SpringForce (not served): stiffness, damping ratio and rest position of a spring.
package android.support.animation;

public final class SpringForce {
    public static final float STIFFNESS_VERY_LOW = 50f;
    public static final float DAMPING_RATIO_LOW_BOUNCY = 0.75f;

    float stiffness = 1500f;
    float dampingRatio = 0.5f;
    float finalPosition;

    public SpringForce setStiffness(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }

    public SpringForce setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
        return this;
    }
}

/*
 * Animates a View's vertical offset in two ways. One method tweens translationY between two values
 * over a given time. The other drops a view in from an offset with a spring while it fades in over
 * one second.
 */
package com.belnenix.yiban.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.animation.SpringAnimation;
import android.support.animation.SpringForce;
import android.view.View;

public class AnimUtils {


    /**
     * ObjectAnimator sets the "translationY" property through the view's setter, and duration is
     * in milliseconds.
     */
    public static void animateTranslationY(View view, float startY, float endY, int duration) {
        ObjectAnimator mCollectAnim = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
        mCollectAnim.setDuration(duration);
        mCollectAnim.start();
    }

    public static void playEntranceAnimation(final View view, float viewCenterX) {
        if (view != null) {
            // The value passed as viewCenterX is used as the starting Y offset, and the spring
            // then pulls the view back to 0.
            view.setTranslationY(viewCenterX);

            view.setAlpha(0.f);
            final SpringAnimation translateAnim = new SpringAnimation(view, SpringAnimation.TRANSLATION_Y, 0);
            translateAnim.getSpring().setStiffness(SpringForce.STIFFNESS_VERY_LOW);
            translateAnim.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
            // The negative start velocity first throws the view upward. Very low stiffness with
            // low-bouncy damping makes it settle slowly with some overshoot.
            translateAnim.setStartVelocity(-2000);

            // This animator has no target, so the update listener copies each animated value into
            // the view's alpha.
            final ValueAnimator alphaAnim = ObjectAnimator.ofFloat(0f, 1f);
            alphaAnim.setDuration(1000);
            alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final float alpha = (float) animation.getAnimatedValue();
                    view.setAlpha(alpha);
                }
            });
            // Both animations start together and run on their own, with no link between them.
            translateAnim.start();
            alphaAnim.start();
        }
    }
}

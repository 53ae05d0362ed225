package app.ads;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
public class ArgbEvaluator implements TypeEvaluator<Integer> {

    private static final ArgbEvaluator sInstance = new ArgbEvaluator();
    
    /**
     * Returns an instance of <code>ArgbEvaluator</code> that may be used in
     * {@link android.animation.ValueAnimator#setEvaluator(TypeEvaluator)}. The same instance may be used in
     * multiple <code>Animator</code>s because it holds no state.
     *
     * @return An instance of <code>ArgbEvaluator</code>.
     */
    public static @NonNull ArgbEvaluator getInstance() {
        return sInstance;
    }

    /**
     * This function returns the calculated in-between value for a color
     * interpolation, between a startValue and endValue integers value representing
     * packed ARGB colors.
     *
     * @param fraction The fraction from the starting to the ending values
     * @param startValue The start integer value used in the interpolation
     * @param endValue The end integer value used in the interpolation.
     * @return A fractionally interpolated value between startValue and endValue,
     *         based on the current fraction.
     */
    @Override
    public @NonNull Integer evaluate(float fraction, @NonNull Integer startValue, @NonNull Integer endValue) {
        // start color ARGB decomposition
        float startA = ((startValue.intValue() >> 24) & 0xff) / 255f;
        // Colour channels are raised to the power 2.2 before blending, so interpolation runs on
        // roughly linear light rather than the stored values. Alpha stays linear.
        float startR = ((float) Math.pow(((startValue.intValue() >> 16) & 0xff) / 255f, 2.2));
        float startG = ((float) Math.pow(((startValue.intValue() >>  8) & 0xff) / 255f, 2.2));
        float startB = ((float) Math.pow(((startValue.intValue()      ) & 0xff) / 255f, 2.2));

        // end color ARGB decomposition
        float endA = ((endValue.intValue() >> 24) & 0xff) / 255f;
        float endR = ((float) Math.pow(((endValue.intValue() >> 16) & 0xff) / 255f, 2.2));
        float endG = ((float) Math.pow(((endValue.intValue() >>  8) & 0xff) / 255f, 2.2));
        float endB = ((float) Math.pow(((endValue.intValue()      ) & 0xff) / 255f, 2.2));

        // interpolated ARGB reconstruction
        float interA = ((startA + ((endA - startA) * fraction)));
        // The blend goes back through 1/2.2 and is scaled to 0..255. Example: black to white at
        // fraction 0.5 gives 0.5^(1/2.2) ≈ 0.73, about 186 per channel rather than 128.
        float interR = ((float) Math.pow(startR + ((endR - startR) * fraction), 1.0 / 2.2)) * 255f;
        float interG = ((float) Math.pow(startG + ((endG - startG) * fraction), 1.0 / 2.2)) * 255f;
        float interB = ((float) Math.pow(startB + ((endB - startB) * fraction), 1.0 / 2.2)) * 255f;
        
        // For fractions in 0..1 each rounded channel lies in 0..255, so the shifted fields do not
        // overlap. An alpha above 127 gives a negative int.
        int interAi = Math.round(interA * 255f);
        int interRi = Math.round(interR);
        int interGi = Math.round(interG);
        int interBi = Math.round(interB);
        
        // on the wire the order is ARGB
        return (interAi << 24 | interRi << 16 | interGi << 8 | interBi);
    }
}

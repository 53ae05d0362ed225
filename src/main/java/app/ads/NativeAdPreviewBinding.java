/*
 * View binding for the native ad preview layout. It inflates that layout and looks up a button, a
 * Lottie animation view and a text view by ID, keeping them alongside the ConstraintLayout root.
 * bind checks each child in turn and fails with the name of the first missing ID, so every exposed
 * field is non-null once construction succeeds.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class NativeAdPreviewBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;

    private NativeAdPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull LottieAnimationView animationView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.animationView = animationView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NativeAdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static NativeAdPreviewBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then adding the root manually lets it be bound the same
        // way either way; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(ResourceIds.layout.native_ad_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdPreviewBinding bind(@NonNull View rootView) {
        // missingId is updated before each lookup, so when the chain falls through it holds the ID
        // of the view that was not found.
        int missingId = ResourceIds.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, missingId);
        if (button != null) {
            missingId = ResourceIds.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, missingId);
            if (animationView != null) {
                missingId = ResourceIds.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (textView != null) {
                    // The cast assumes the inflated root is a ConstraintLayout; any other root
                    // type throws ClassCastException.
                    return new NativeAdPreviewBinding((ConstraintLayout) rootView, button, animationView, textView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

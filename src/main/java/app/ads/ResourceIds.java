/*
 * Re-exposes resource ids from R under nested classes named like R's own, so code can reach them
 * through this class. Each field copies its R value directly. Several drawable fields are aliases,
 * with camel-case and underscore names for the same drawable.
 */
package app.ads;

/** R under another name: the resources the ad classes and bindings name. */
public final class ResourceIds {
    public static final class color {
        public static final int colorPrimaryDark = R.color.colorPrimaryDark;
        public static final int toolbar_color = R.color.toolbar_color;
    }

    public static final class drawable {
        public static final int icon_placeholder = R.drawable.icon_placeholder;
        /**
         * Same drawable as icon_placeholder, so the two names are interchangeable.
         */
        public static final int iconPlaceholder = R.drawable.icon_placeholder;
        public static final int banner_placeholder = R.drawable.banner_placeholder;
        public static final int bannerPlaceholder = R.drawable.banner_placeholder;
        public static final int image_placeholder = R.drawable.image_placeholder;
        public static final int imagePlaceholder = R.drawable.image_placeholder;
        /**
         * Also points at image_placeholder, so all three image names give the same id.
         */
        public static final int largeImagePlaceholder = R.drawable.image_placeholder;
    }

    public static final class id {
        public static final int animationView = R.id.animationView;
        public static final int button = R.id.button;
        public static final int container = R.id.container;
        public static final int first_image = R.id.first_image;
        public static final int second_image = R.id.second_image;
        public static final int textView = R.id.textView;
        public static final int title = R.id.title;
    }

    public static final class layout {
        public static final int item = R.layout.item;
        public static final int native_ad_preview = R.layout.native_ad_preview;
    }
}

/*
 * Data for one settings row that SettingListAdapter binds. type selects the row's widgets and
 * click behavior, and consecutive rows with equal groupId are drawn as one rounded block. leftText
 * and rightText may each be a String, an Integer string resource or a Double shown as a
 * percentage. The fields are public and can be set directly or filled through Builder.
 */
package app.settings.item;

public class ListItem {
    public int type;
    public Object leftText;
    public Object rightText;
    public int leftIconRes;
    public int rightIconRes;
    public int groupId;
    /**
     * Switch rows read this as the stored state and update it on toggle; type 6 rows use it to
     * choose the selected icon.
     */
    public boolean checked;

    public String imageUrl;
    /**
     * Defaults to true. For image rows the adapter passes this to setRoundAsCircle, so true draws
     * the image as a circle.
     */
    public boolean roundCorners = true;
    public int imageWidth;
    public int imageHeight;

    public int extraValue;
    /**
     * 0 first, 1 middle, 2 last row of a block; the adapter works blocks out from groupId.
     */
    public int positionType;
    public int iconResId;

    public ListItem() {

    }

    /**
     * The builder copies only ten fields; imageUrl, extraValue, positionType and iconResId keep
     * their defaults and have to be set afterwards if needed.
     */
    public ListItem(Builder builder) {
        // Most callers pass null and set the fields themselves.
        if (builder == null) {
            return;
        }
        this.type = builder.type;
        this.roundCorners = builder.roundCorners;
        this.leftText = builder.leftText;
        this.rightText = builder.rightText;
        this.leftIconRes = builder.leftIconRes;
        this.rightIconRes = builder.rightIconRes;
        this.groupId = builder.groupId;
        this.checked = builder.checked;
        this.imageHeight = builder.imageHeight;
        this.imageWidth = builder.imageWidth;
    }

    /**
     * Package-private, so only code in app.settings.item can use it. Each setter returns the
     * builder for chaining, and build() passes the builder to the ListItem constructor.
     */
    static class Builder {
        private int type;
        private boolean roundCorners = true;
        private Object leftText;
        private Object rightText;
        private int leftIconRes;
        private int rightIconRes;
        private int groupId;
        private boolean checked;
        private int imageHeight;
        private int imageWidth;

        public Builder(int type) {
            this.type = type;
        }

        public Builder roundCorner(boolean roundCorners) {
            this.roundCorners = roundCorners;
            return this;
        }

        public Builder leftText(Object leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder rightText(Object rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder leftIconRes(int leftIconRes) {
            this.leftIconRes = leftIconRes;
            return this;
        }

        public Builder rightIconRes(int rightIconRes) {
            this.rightIconRes = rightIconRes;
            return this;
        }

        public Builder groupId(int groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder checked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder imageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder imageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
            return this;
        }

        public ListItem build() {
            return new ListItem(this);
        }
    }
}

package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One sticker of a pack: its name, the image URL it is downloaded from (the grid shows the same
 * URL as its thumbnail), the file name it is saved under and its emojis.
 */
public class Sticker implements Parcelable {
    public String name;
    public String imageFileUrl;
    public String imageFileUrlThum;
    public String imageFileName;
    public List<String> emojis;

    public Sticker(String name, String imageFileUrl, String imageFileName, List<String> emojis) {
        this.name = name;
        this.imageFileUrl = imageFileUrl;
        this.imageFileUrlThum = imageFileUrl;
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }

    protected Sticker(Parcel in) {
        name = in.readString();
        imageFileUrl = in.readString();
        imageFileUrlThum = in.readString();
        imageFileName = in.readString();
        emojis = in.createStringArrayList();
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageFileUrl);
        dest.writeString(imageFileUrlThum);
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
    }
}

// Stand-in for the RongCloud IM SDK (io.rong.message.FileMessage), not served by any registry: only the members this app calls.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag("RC:FileMsg")
public class FileMessage extends MediaMessageContent {

    public FileMessage(byte[] data) {
        fromJson(data);
    }

    @Override
    public byte[] encode() {
        return bytes(toJson());
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel in) {
            return new FileMessage(in.createByteArray());
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };
}

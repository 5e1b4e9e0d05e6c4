/*
 * Holds the logged-in user's fields from the login replies and carries them between screens as a
 * Parcelable. The Parcel constructor reads the nine strings in exactly the order writeToParcel
 * writes them, because a Parcel has no field names. Adding, removing or moving a field therefore
 * means changing both methods together, or every later value lands in the wrong field.
 */
package com.example.examination.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.examination.model.base.ResponseEntity;

/**
 * 登录用户信息（api/Member/Login、api/Member/PlatformLogin）
 * Parcelable so the third-party login result can be handed to AccountBindingActivity ("model").
 * Only the user fields below go through the Parcel, in this order.
 */
public class LoginModel extends ResponseEntity<LoginModel> implements Parcelable {

    private String UserID;
    private String Birthday;
    private String HeadImg;
    private String MemberID;
    private String MemberName;
    private String RoleID;
    private String Sex;
    private String Token;
    private String NickName;

    public LoginModel() {
    }

    /**
     * readString gives back null for a string written as null, so missing fields stay null after
     * the round trip.
     */
    protected LoginModel(Parcel in) {
        UserID = in.readString();
        Birthday = in.readString();
        HeadImg = in.readString();
        MemberID = in.readString();
        MemberName = in.readString();
        RoleID = in.readString();
        Sex = in.readString();
        Token = in.readString();
        NickName = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object, so it
     * must keep that name.
     */
    public static final Creator<LoginModel> CREATOR = new Creator<LoginModel>() {
        @Override
        public LoginModel createFromParcel(Parcel in) {
            return new LoginModel(in);
        }

        @Override
        public LoginModel[] newArray(int size) {
            return new LoginModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserID);
        dest.writeString(Birthday);
        dest.writeString(HeadImg);
        dest.writeString(MemberID);
        dest.writeString(MemberName);
        dest.writeString(RoleID);
        dest.writeString(Sex);
        dest.writeString(Token);
        dest.writeString(NickName);
    }

    public String getUserID() {
        return UserID;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public String getMemberID() {
        return MemberID;
    }

    public String getMemberName() {
        return MemberName;
    }

    public String getRoleID() {
        return RoleID;
    }

    public String getSex() {
        return Sex;
    }

    public String getToken() {
        return Token;
    }

    public String getNickName() {
        return NickName;
    }
}

/*
 * Holds one province's group of real exam papers and moves it between Android components as a
 * Parcel. The outer object carries six strings and a list of TestPaperBean entries. writeToParcel
 * flattens the strings and then the list, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. Each list element is encoded by its own writeToParcel and
 * rebuilt by TestPaperBean.CREATOR, so the outer class never touches the element fields. The write
 * and read sequences of each class must be edited together, since a Parcel has no field names,
 * only positions.
 */
package com.example.examination.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.examination.model.base.ResponseListEntity;

import java.util.List;

/**
 * Only the fields declared in this class travel through the Parcel; writeToParcel writes nothing
 * on behalf of ResponseListEntity, so any state held there is not carried across.
 */
public class RealQuestionsListModel extends ResponseListEntity<RealQuestionsListModel> implements Parcelable {

    private String ProvinceID;
    private String ProvinceName;
    /**
     * Count is kept as text, like the other scalar fields here; a caller needing a number has to
     * parse it and cope with null.
     */
    private String Count;
    private String Create_Time;
    private String Create_UID;
    private String DataStatus;

    /**
     * Stays null until set. After a Parcel round trip a null list comes back null, and an empty
     * list comes back empty.
     */
    private List<TestPaperBean> TestPaper;

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String Create_Time) {
        this.Create_Time = Create_Time;
    }

    public String getCreate_UID() {
        return Create_UID;
    }

    public void setCreate_UID(String Create_UID) {
        this.Create_UID = Create_UID;
    }

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String DataStatus) {
        this.DataStatus = DataStatus;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this model.
     */
    public List<TestPaperBean> getTestPaper() {
        return TestPaper;
    }

    public void setTestPaper(List<TestPaperBean> TestPaper) {
        this.TestPaper = TestPaper;
    }

    /**
     * Element type of TestPaper. The outer createTypedArrayList rebuilds it through CREATOR, so
     * writeToParcel and the Parcel constructor must keep the same order: three strings, TestTime
     * as an int, then nine strings, then TopType as an int.
     */
    public static class TestPaperBean extends ResponseListEntity<TestPaperBean> implements Parcelable {
        /**
         * Zero means the Parcel contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.TestPaperID);
            dest.writeString(this.ProvinceID);
            dest.writeString(this.TestPaperName);
            // TestTime is written as an int here. Moving it, or writing it as a string,
            // shifts every later read by one slot.
            dest.writeInt(this.TestTime);
            dest.writeString(this.TotalScore);
            dest.writeString(this.TestCount);
            dest.writeString(this.Flag);
            dest.writeString(this.Create_Time);
            dest.writeString(this.LockCount);
            dest.writeString(this.Create_UID);
            dest.writeString(this.DataStatus);
            dest.writeString(this.PdfPath);
            dest.writeString(this.Years);
            // TopType goes last, after Years, and the Parcel constructor reads it last as well.
            dest.writeInt(this.TopType);
        }

        /**
         * Where TopType and Years are declared has no effect on the Parcel layout; only the call
         * order in writeToParcel and the constructor counts.
         */
        private int TopType;

        public String getYears() {
            return Years;
        }

        public void setYears(String years) {
            Years = years;
        }

        private String Years;

        private String TestPaperID;
        private String ProvinceID;
        private String TestPaperName;
        private int TestTime;
        private String TotalScore;
        private String TestCount;
        private String Flag;
        private String Create_Time;
        private String LockCount;
        private String Create_UID;
        private String DataStatus;

        private String PdfPath;

        public String getPdfPath() {
            return PdfPath;
        }

        public void setPdfPath(String pdfPath) {
            PdfPath = pdfPath;
        }

        public String getTestPaperID() {
            return TestPaperID;
        }

        public void setTestPaperID(String TestPaperID) {
            this.TestPaperID = TestPaperID;
        }

        public String getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(String ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public String getTestPaperName() {
            return TestPaperName;
        }

        public void setTestPaperName(String TestPaperName) {
            this.TestPaperName = TestPaperName;
        }

        public int getTestTime() {
            return TestTime;
        }

        public void setTestTime(int TestTime) {
            this.TestTime = TestTime;
        }

        public String getTestCount() {
            return TestCount;
        }

        public void setTestCount(String TestCount) {
            this.TestCount = TestCount;
        }

        public String getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(String TotalScore) {
            this.TotalScore = TotalScore;
        }

        public String getFlag() {
            return Flag;
        }

        public void setFlag(String Flag) {
            this.Flag = Flag;
        }

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String Create_Time) {
            this.Create_Time = Create_Time;
        }

        public String getLockCount() {
            return LockCount;
        }

        public void setLockCount(String LockCount) {
            this.LockCount = LockCount;
        }

        public String getCreate_UID() {
            return Create_UID;
        }

        public void setCreate_UID(String Create_UID) {
            this.Create_UID = Create_UID;
        }

        public String getDataStatus() {
            return DataStatus;
        }

        public void setDataStatus(String DataStatus) {
            this.DataStatus = DataStatus;
        }

        public int getTopType() {
            return TopType;
        }

        public void setTopType(int topType) {
            TopType = topType;
        }

        /**
         * Leaves every String field null and TestTime and TopType at 0.
         */
        public TestPaperBean() {
        }

        /**
         * The outer Parcel constructor passes this object to createTypedArrayList, which calls
         * createFromParcel once for each non-null element.
         */
        public static final Creator<TestPaperBean> CREATOR = new Creator<TestPaperBean>() {
            @Override
            public TestPaperBean createFromParcel(Parcel source) {
                return new TestPaperBean(source);
            }

            @Override
            public TestPaperBean[] newArray(int size) {
                return new TestPaperBean[size];
            }
        };

        /**
         * Called through CREATOR; it consumes exactly fourteen values, twelve strings and two
         * ints, so the outer Parcel is left on the next element's presence flag right after it.
         */
        protected TestPaperBean(Parcel in) {
            this.TestPaperID = in.readString();
            this.ProvinceID = in.readString();
            this.TestPaperName = in.readString();
            this.TestTime = in.readInt();
            this.TotalScore = in.readString();
            this.TestCount = in.readString();
            this.Flag = in.readString();
            this.Create_Time = in.readString();
            this.LockCount = in.readString();
            this.Create_UID = in.readString();
            this.DataStatus = in.readString();
            this.PdfPath = in.readString();
            this.Years = in.readString();
            this.TopType = in.readInt();
        }
    }

    /**
     * Zero: nothing in the outer object is a file descriptor either.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings first and the list last, so the constructor can read fixed slots
     * before the variable-length list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ProvinceID);
        dest.writeString(this.ProvinceName);
        dest.writeString(this.Count);
        dest.writeString(this.Create_Time);
        dest.writeString(this.Create_UID);
        dest.writeString(this.DataStatus);
        // writeTypedList writes the element count, or -1 for a null list, then for each element a
        // 0 for null, or a 1 followed by that element's own fields.
        dest.writeTypedList(this.TestPaper);
    }

    public RealQuestionsListModel() {
    }

    protected RealQuestionsListModel(Parcel in) {
        this.ProvinceID = in.readString();
        this.ProvinceName = in.readString();
        this.Count = in.readString();
        this.Create_Time = in.readString();
        this.Create_UID = in.readString();
        this.DataStatus = in.readString();
        // createTypedArrayList returns null when it reads -1, so a null TestPaper stays null, and
        // null elements come back as null entries. For two papers the Parcel holds 2, then 1 and
        // fourteen values, then 1 and fourteen values.
        this.TestPaper = in.createTypedArrayList(TestPaperBean.CREATOR);
    }

    /**
     * Lets Parcel readers rebuild the outer model; readers that look it up by reflection need the
     * exact name CREATOR.
     */
    public static final Creator<RealQuestionsListModel> CREATOR = new Creator<RealQuestionsListModel>() {
        @Override
        public RealQuestionsListModel createFromParcel(Parcel source) {
            return new RealQuestionsListModel(source);
        }

        @Override
        public RealQuestionsListModel[] newArray(int size) {
            return new RealQuestionsListModel[size];
        }
    };
}

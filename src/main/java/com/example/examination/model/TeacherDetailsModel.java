/*
 * Holds a teacher's detail view: name, avatar, an average rating as text, and three lists for
 * means, evaluations and exam groups, each with its own nested bean type. Average is stored as
 * given and is not computed from the Score values in Evals. All three lists are null until their
 * setters run, and each getter returns the stored list itself, so a caller's changes to a returned
 * list change this object.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseEntity;

import java.util.List;

public class TeacherDetailsModel extends ResponseEntity<TeacherDetailsModel> {
    private String Name;
    private String HeadImg;
    /**
     * Text, not a number. Sorting or comparing teachers by it needs parsing, and a null or
     * malformed value must be handled at that point.
     */
    private String Average;
    private List<MeansListBean> Means;
    private List<EvalsListBean> Evals;
    private List<ExamGroupListBean> ExamGroup;

    public String getName() {
        return Name;
    }

    /**
     * The parameter name is lowercase while the field is capitalized, so the plain assignment
     * needs no this qualifier. Renaming the parameter to match the field would make it assign to
     * itself.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getAverage() {
        return Average;
    }

    public void setAverage(String average) {
        Average = average;
    }

    public List<MeansListBean> getMeans() {
        return Means;
    }

    public void setMeans(List<MeansListBean> means) {
        Means = means;
    }

    public List<EvalsListBean> getEvals() {
        return Evals;
    }

    public void setEvals(List<EvalsListBean> evals) {
        Evals = evals;
    }

    public List<ExamGroupListBean> getExamGroup() {
        return ExamGroup;
    }

    public void setExamGroup(List<ExamGroupListBean> examGroup) {
        ExamGroup = examGroup;
    }

    public static class MeansListBean {
        private String MeansIcon;
        private String MeansType;
        private String MeansDesc;

        public String getMeansIcon() {
            return MeansIcon;
        }

        public void setMeansIcon(String meansIcon) {
            MeansIcon = meansIcon;
        }

        public String getMeansType() {
            return MeansType;
        }

        public void setMeansType(String meansType) {
            MeansType = meansType;
        }

        public String getMeansDesc() {
            return MeansDesc;
        }

        public void setMeansDesc(String meansDesc) {
            MeansDesc = meansDesc;
        }
    }

    /**
     * A single evaluation. Score is text, so computing an average from these entries would require
     * parsing each one.
     */
    public static class EvalsListBean {
        private String Score;
        private String EvalDesc;
        private String Create_Time;

        public String getScore() {
            return Score;
        }

        public void setScore(String score) {
            Score = score;
        }

        public String getEvalDesc() {
            return EvalDesc;
        }

        public void setEvalDesc(String evalDesc) {
            EvalDesc = evalDesc;
        }

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String create_Time) {
            Create_Time = create_Time;
        }
    }

    /**
     * A lighter exam-group record than RecentlyBorwseListModel: it has no per-exam list, and its
     * teacher list carries only names.
     */
    public static class ExamGroupListBean {

        private String ExamGroupID;
        private String ExamGroupName;
        private String AllClassHour;
        private String SalesVolume;
        private String Price;
        private String ExamIcon;
        private List<TeacherListBean> TeacherList;

        public String getExamIcon() {
            return ExamIcon;
        }

        public void setExamIcon(String examIcon) {
            ExamIcon = examIcon;
        }

        public String getExamGroupID() {
            return ExamGroupID;
        }

        public void setExamGroupID(String examGroupID) {
            ExamGroupID = examGroupID;
        }

        public String getExamGroupName() {
            return ExamGroupName;
        }

        public void setExamGroupName(String examGroupName) {
            ExamGroupName = examGroupName;
        }

        public String getAllClassHour() {
            return AllClassHour;
        }

        public void setAllClassHour(String allClassHour) {
            AllClassHour = allClassHour;
        }

        public String getSalesVolume() {
            return SalesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            SalesVolume = salesVolume;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public List<TeacherListBean> getTeacherList() {
            return TeacherList;
        }

        public void setTeacherList(List<TeacherListBean> teacherList) {
            TeacherList = teacherList;
        }

        /**
         * Carries only UserName. It is a separate type from
         * RecentlyBorwseListModel.TeacherListBean and cannot be assigned to or from it.
         */
        public static class TeacherListBean {
            private String UserName;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }
        }
    }
}

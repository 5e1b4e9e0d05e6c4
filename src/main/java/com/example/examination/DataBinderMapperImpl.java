/*
 * Maps this app's layout resource ids to their binding classes, so the data-binding runtime can
 * create a ViewDataBinding for an inflated view. A request arrives with an R.layout id.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that id into an internal number from 1 to 109. getDataBinder
 * then checks the root view's tag and picks one of three helper switches by that number, and each
 * helper case checks the exact tag string before it constructs the binding. Two holder classes,
 * filled on first use, answer the reverse questions: tag string to layout id, and binding-variable
 * id to name.
 */
package com.example.examination;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.examination.databinding.ActivityAboutMeBindingImpl;
import com.example.examination.databinding.ActivityAccountBindingBindingImpl;
import com.example.examination.databinding.ActivityChildCourseDetailsBindingImpl;
import com.example.examination.databinding.ActivityCouponListBindingImpl;
import com.example.examination.databinding.ActivityCouponListUseBindingImpl;
import com.example.examination.databinding.ActivityCourseDetailsBindingImpl;
import com.example.examination.databinding.ActivityCourseNotesBindingImpl;
import com.example.examination.databinding.ActivityDownloadBindingImpl;
import com.example.examination.databinding.ActivityEnterPasswordBindingImpl;
import com.example.examination.databinding.ActivityErrorQuestionsListBindingImpl;
import com.example.examination.databinding.ActivityEvaluateBindingImpl;
import com.example.examination.databinding.ActivityExamDetailsBindingImpl;
import com.example.examination.databinding.ActivityExamListBindingImpl;
import com.example.examination.databinding.ActivityExamNoticeBindingImpl;
import com.example.examination.databinding.ActivityExaminationBindingImpl;
import com.example.examination.databinding.ActivityFeedBackBindingImpl;
import com.example.examination.databinding.ActivityFileDownloadListBindingImpl;
import com.example.examination.databinding.ActivityForgetPasswordBindingImpl;
import com.example.examination.databinding.ActivityGuidePageBindingImpl;
import com.example.examination.databinding.ActivityHelpListBindingImpl;
import com.example.examination.databinding.ActivityHomeBindingImpl;
import com.example.examination.databinding.ActivityLoadingBindingImpl;
import com.example.examination.databinding.ActivityLoginBindingImpl;
import com.example.examination.databinding.ActivityMessageDetailsBindingImpl;
import com.example.examination.databinding.ActivityMessageNotifyBindingImpl;
import com.example.examination.databinding.ActivityMyCollectionBindingImpl;
import com.example.examination.databinding.ActivityMyInfoBindingImpl;
import com.example.examination.databinding.ActivityMyMessageBindingImpl;
import com.example.examination.databinding.ActivityMyOffLineCourseBindingImpl;
import com.example.examination.databinding.ActivityNewChildCourseDetailsBindingImpl;
import com.example.examination.databinding.ActivityNewLoginBindingImpl;
import com.example.examination.databinding.ActivityNewsListBindingImpl;
import com.example.examination.databinding.ActivityOrderListBindingImpl;
import com.example.examination.databinding.ActivityPayMethodBindingImpl;
import com.example.examination.databinding.ActivityPdfJyDirBindingImpl;
import com.example.examination.databinding.ActivityPdfViewBindingImpl;
import com.example.examination.databinding.ActivityPersonalDataBindingImpl;
import com.example.examination.databinding.ActivityPlayVideoBindingImpl;
import com.example.examination.databinding.ActivityProvinceBindingImpl;
import com.example.examination.databinding.ActivityQuestionsAnswerBindingImpl;
import com.example.examination.databinding.ActivityQuestionsAnswerCardBindingImpl;
import com.example.examination.databinding.ActivityQuestionsBindingImpl;
import com.example.examination.databinding.ActivityQuestionsInformation3BindingImpl;
import com.example.examination.databinding.ActivityQuestionsTrueAnswerBindingImpl;
import com.example.examination.databinding.ActivityRealQuestionsListBindingImpl;
import com.example.examination.databinding.ActivityRecentlyBrowseListBindingImpl;
import com.example.examination.databinding.ActivityRegisterBindingImpl;
import com.example.examination.databinding.ActivitySearchBindingImpl;
import com.example.examination.databinding.ActivityTeacherDetailsBindingImpl;
import com.example.examination.databinding.ActivityTeacherListBindingImpl;
import com.example.examination.databinding.ActivityTestPaperListBindingImpl;
import com.example.examination.databinding.ActivityUniversalWebViewBindingImpl;
import com.example.examination.databinding.FragmentCourseDetailWebBindingImpl;
import com.example.examination.databinding.FragmentCourseScheduleBindingImpl;
import com.example.examination.databinding.FragmentHomeBindingImpl;
import com.example.examination.databinding.FragmentMyBindingImpl;
import com.example.examination.databinding.FragmentMyCollectionListBindingImpl;
import com.example.examination.databinding.FragmentQuestionBindingImpl;
import com.example.examination.databinding.FragmentQuestionTopLayoutBindingImpl;
import com.example.examination.databinding.FragmentQuestionsCheckBoxBindingImpl;
import com.example.examination.databinding.FragmentQuestionsInformation2BindingImpl;
import com.example.examination.databinding.FragmentQuestionsInformation3BindingImpl;
import com.example.examination.databinding.FragmentQuestionsInformationBindingImpl;
import com.example.examination.databinding.FragmentQuestionsRadioBindingImpl;
import com.example.examination.databinding.FragmentQuestionsTextAreaBindingImpl;
import com.example.examination.databinding.FragmentQuestionsTextBindingImpl;
import com.example.examination.databinding.FragmentRecordedBindingImpl;
import com.example.examination.databinding.FragmentRecordedChildBindingImpl;
import com.example.examination.databinding.IncludeQuestion3BarBindingImpl;
import com.example.examination.databinding.IncludeQuestionBarBindingImpl;
import com.example.examination.databinding.IncludeQuestionsAnalysisBindingImpl;
import com.example.examination.databinding.ItemCollectionArticleListBindingImpl;
import com.example.examination.databinding.ItemCommentListBindingImpl;
import com.example.examination.databinding.ItemCouponListBindingImpl;
import com.example.examination.databinding.ItemCourseListBindingImpl;
import com.example.examination.databinding.ItemErrorExpandChidrenBindingImpl;
import com.example.examination.databinding.ItemErrorExpandTypeBindingImpl;
import com.example.examination.databinding.ItemErrorQuestionsListBindingImpl;
import com.example.examination.databinding.ItemExamCityBindingImpl;
import com.example.examination.databinding.ItemExamInfoBindingImpl;
import com.example.examination.databinding.ItemExpandChidrenBindingImpl;
import com.example.examination.databinding.ItemExpandGroupBindingImpl;
import com.example.examination.databinding.ItemFeedbackPicBindingImpl;
import com.example.examination.databinding.ItemHelpListBindingImpl;
import com.example.examination.databinding.ItemMessageListBindingImpl;
import com.example.examination.databinding.ItemMyOffLineCourseBindingImpl;
import com.example.examination.databinding.ItemNewTestPaperListBindingImpl;
import com.example.examination.databinding.ItemOrderListBindingImpl;
import com.example.examination.databinding.ItemQuestionProvinceBindingImpl;
import com.example.examination.databinding.ItemQuestionTypeBindingImpl;
import com.example.examination.databinding.ItemQuestionsAnswerBindingImpl;
import com.example.examination.databinding.ItemQuestionsInformation3BindingImpl;
import com.example.examination.databinding.ItemQuestionsRadioBindingImpl;
import com.example.examination.databinding.ItemQuestionsTrueAnswerBindingImpl;
import com.example.examination.databinding.ItemRealQuestionsListBindingImpl;
import com.example.examination.databinding.ItemRecentlyBrowseListBindingImpl;
import com.example.examination.databinding.ItemRecordedContentBindingImpl;
import com.example.examination.databinding.ItemRecordedContentNewBindingImpl;
import com.example.examination.databinding.ItemStoryShareBindingImpl;
import com.example.examination.databinding.ItemTeacherEvalBindingImpl;
import com.example.examination.databinding.ItemTeacherIntroBindingImpl;
import com.example.examination.databinding.ItemTeacherListBindingImpl;
import com.example.examination.databinding.ItemTestPaperListBindingImpl;
import com.example.examination.databinding.LayoutDraftBindingImpl;
import com.example.examination.databinding.LayoutExamTypeBindingImpl;
import com.example.examination.databinding.PopupAdvertBindingImpl;
import com.example.examination.databinding.PopupCapacitySortBindingImpl;
import com.example.examination.databinding.PopupFiltrateBindingImpl;
import com.example.examination.databinding.PopupSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same; all lookup tables are static and
 * are filled once, when their owning class is initialized. Each layout's internal number must
 * agree in three places: its constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, and its case in the
 * helper chosen by (number - 1) / 50. A layout also needs a matching key in InnerLayoutIdLookup so
 * that getLayoutId can resolve its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as meaning the layout is not handled here, so no real layout may be
   * given 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  /**
   * Numbers follow the alphabetical order of the layout names. Nothing in the lookup depends on
   * that order, only on each number being unique and sitting in the right helper.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBINDING = 2;

  private static final int LAYOUT_ACTIVITYCHILDCOURSEDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 4;

  private static final int LAYOUT_ACTIVITYCOUPONLISTUSE = 5;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYCOURSENOTES = 7;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 8;

  private static final int LAYOUT_ACTIVITYENTERPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYERRORQUESTIONSLIST = 10;

  private static final int LAYOUT_ACTIVITYEVALUATE = 11;

  private static final int LAYOUT_ACTIVITYEXAMDETAILS = 12;

  private static final int LAYOUT_ACTIVITYEXAMLIST = 13;

  private static final int LAYOUT_ACTIVITYEXAMNOTICE = 14;

  /**
   * activity_examination comes after the activity_exam_ layouts because '_' sorts before 'i'. Its
   * number, 15, still falls in the first helper like all numbers up to 50.
   */
  private static final int LAYOUT_ACTIVITYEXAMINATION = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYFILEDOWNLOADLIST = 17;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 19;

  private static final int LAYOUT_ACTIVITYHELPLIST = 20;

  private static final int LAYOUT_ACTIVITYHOME = 21;

  private static final int LAYOUT_ACTIVITYLOADING = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 24;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFY = 25;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 26;

  private static final int LAYOUT_ACTIVITYMYINFO = 27;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 28;

  private static final int LAYOUT_ACTIVITYMYOFFLINECOURSE = 29;

  private static final int LAYOUT_ACTIVITYNEWCHILDCOURSEDETAILS = 30;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 31;

  /**
   * activity_new_login and activity_news_list sit side by side as 31 and 32. Their tags differ by
   * one character, and both are compared in full, so neither can be taken for the other.
   */
  private static final int LAYOUT_ACTIVITYNEWSLIST = 32;

  private static final int LAYOUT_ACTIVITYORDERLIST = 33;

  private static final int LAYOUT_ACTIVITYPAYMETHOD = 34;

  private static final int LAYOUT_ACTIVITYPDFJYDIR = 35;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 36;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 37;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 38;

  private static final int LAYOUT_ACTIVITYPROVINCE = 39;

  private static final int LAYOUT_ACTIVITYQUESTIONS = 40;

  private static final int LAYOUT_ACTIVITYQUESTIONSANSWER = 41;

  private static final int LAYOUT_ACTIVITYQUESTIONSANSWERCARD = 42;

  private static final int LAYOUT_ACTIVITYQUESTIONSINFORMATION3 = 43;

  private static final int LAYOUT_ACTIVITYQUESTIONSTRUEANSWER = 44;

  private static final int LAYOUT_ACTIVITYREALQUESTIONSLIST = 45;

  private static final int LAYOUT_ACTIVITYRECENTLYBROWSELIST = 46;

  private static final int LAYOUT_ACTIVITYREGISTER = 47;

  private static final int LAYOUT_ACTIVITYSEARCH = 48;

  private static final int LAYOUT_ACTIVITYTEACHERDETAILS = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYTEACHERLIST = 50;

  /**
   * Number 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering anything at or above this point moves layouts between helpers, and each moved case
   * must be moved to the matching helper.
   */
  private static final int LAYOUT_ACTIVITYTESTPAPERLIST = 51;

  private static final int LAYOUT_ACTIVITYUNIVERSALWEBVIEW = 52;

  /**
   * Fragment layouts continue the same numbering. The mapper makes no distinction between
   * activity, fragment, include, item or popup layouts; only the number decides which helper runs.
   */
  private static final int LAYOUT_FRAGMENTCOURSEDETAILWEB = 53;

  private static final int LAYOUT_FRAGMENTCOURSESCHEDULE = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTMY = 56;

  private static final int LAYOUT_FRAGMENTMYCOLLECTIONLIST = 57;

  private static final int LAYOUT_FRAGMENTQUESTION = 58;

  private static final int LAYOUT_FRAGMENTQUESTIONTOPLAYOUT = 59;

  private static final int LAYOUT_FRAGMENTQUESTIONSCHECKBOX = 60;

  private static final int LAYOUT_FRAGMENTQUESTIONSINFORMATION = 61;

  private static final int LAYOUT_FRAGMENTQUESTIONSINFORMATION2 = 62;

  private static final int LAYOUT_FRAGMENTQUESTIONSINFORMATION3 = 63;

  private static final int LAYOUT_FRAGMENTQUESTIONSRADIO = 64;

  private static final int LAYOUT_FRAGMENTQUESTIONSTEXT = 65;

  private static final int LAYOUT_FRAGMENTQUESTIONSTEXTAREA = 66;

  private static final int LAYOUT_FRAGMENTRECORDED = 67;

  private static final int LAYOUT_FRAGMENTRECORDEDCHILD = 68;

  /**
   * A digit in a layout name stays in its constant, so the constant is the layout name upper-cased
   * with underscores removed.
   */
  private static final int LAYOUT_INCLUDEQUESTION3BAR = 69;

  private static final int LAYOUT_INCLUDEQUESTIONBAR = 70;

  private static final int LAYOUT_INCLUDEQUESTIONSANALYSIS = 71;

  private static final int LAYOUT_ITEMCOLLECTIONARTICLELIST = 72;

  private static final int LAYOUT_ITEMCOMMENTLIST = 73;

  private static final int LAYOUT_ITEMCOUPONLIST = 74;

  private static final int LAYOUT_ITEMCOURSELIST = 75;

  private static final int LAYOUT_ITEMERROREXPANDCHIDREN = 76;

  private static final int LAYOUT_ITEMERROREXPANDTYPE = 77;

  private static final int LAYOUT_ITEMERRORQUESTIONSLIST = 78;

  private static final int LAYOUT_ITEMEXAMCITY = 79;

  private static final int LAYOUT_ITEMEXAMINFO = 80;

  private static final int LAYOUT_ITEMEXPANDCHIDREN = 81;

  private static final int LAYOUT_ITEMEXPANDGROUP = 82;

  private static final int LAYOUT_ITEMFEEDBACKPIC = 83;

  private static final int LAYOUT_ITEMHELPLIST = 84;

  private static final int LAYOUT_ITEMMESSAGELIST = 85;

  private static final int LAYOUT_ITEMMYOFFLINECOURSE = 86;

  private static final int LAYOUT_ITEMNEWTESTPAPERLIST = 87;

  private static final int LAYOUT_ITEMORDERLIST = 88;

  private static final int LAYOUT_ITEMQUESTIONPROVINCE = 89;

  private static final int LAYOUT_ITEMQUESTIONTYPE = 90;

  private static final int LAYOUT_ITEMQUESTIONSANSWER = 91;

  private static final int LAYOUT_ITEMQUESTIONSINFORMATION3 = 92;

  private static final int LAYOUT_ITEMQUESTIONSRADIO = 93;

  private static final int LAYOUT_ITEMQUESTIONSTRUEANSWER = 94;

  private static final int LAYOUT_ITEMREALQUESTIONSLIST = 95;

  private static final int LAYOUT_ITEMRECENTLYBROWSELIST = 96;

  private static final int LAYOUT_ITEMRECORDEDCONTENT = 97;

  private static final int LAYOUT_ITEMRECORDEDCONTENTNEW = 98;

  private static final int LAYOUT_ITEMSTORYSHARE = 99;

  /**
   * Number 100 is the last one in internalGetViewDataBinding1, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMTEACHEREVAL = 100;

  /**
   * Number 101 opens internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMTEACHERINTRO = 101;

  private static final int LAYOUT_ITEMTEACHERLIST = 102;

  private static final int LAYOUT_ITEMTESTPAPERLIST = 103;

  private static final int LAYOUT_LAYOUTDRAFT = 104;

  private static final int LAYOUT_LAYOUTEXAMTYPE = 105;

  private static final int LAYOUT_POPUPADVERT = 106;

  private static final int LAYOUT_POPUPCAPACITYSORT = 107;

  private static final int LAYOUT_POPUPFILTRATE = 108;

  /**
   * 109 is the highest number and equals the count of layouts; it also matches the capacity given
   * to both lookup maps. A number above 150 would need a fourth helper and a case 3 in
   * getDataBinder, because an index with no case falls through to return null.
   */
  private static final int LAYOUT_POPUPSETTINGS = 109;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 109
   * matches the entry count, so the array does not have to grow while the static block fills it.
   * The field initializer runs before the static block that follows it in source order, which is
   * why the puts below find an existing array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Each put pairs a layout resource id with its internal number. An id put twice would keep
    // only the last value. A layout left out of this block is never bound by getDataBinder, even
    // if a helper has a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_binding, LAYOUT_ACTIVITYACCOUNTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_course_details, LAYOUT_ACTIVITYCHILDCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list_use, LAYOUT_ACTIVITYCOUPONLISTUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_notes, LAYOUT_ACTIVITYCOURSENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_password, LAYOUT_ACTIVITYENTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_questions_list, LAYOUT_ACTIVITYERRORQUESTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_details, LAYOUT_ACTIVITYEXAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_list, LAYOUT_ACTIVITYEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_notice, LAYOUT_ACTIVITYEXAMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination, LAYOUT_ACTIVITYEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_download_list, LAYOUT_ACTIVITYFILEDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_list, LAYOUT_ACTIVITYHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notify, LAYOUT_ACTIVITYMESSAGENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_off_line_course, LAYOUT_ACTIVITYMYOFFLINECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_child_course_details, LAYOUT_ACTIVITYNEWCHILDCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_method, LAYOUT_ACTIVITYPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_jy_dir, LAYOUT_ACTIVITYPDFJYDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_province, LAYOUT_ACTIVITYPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions, LAYOUT_ACTIVITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_answer, LAYOUT_ACTIVITYQUESTIONSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_answer_card, LAYOUT_ACTIVITYQUESTIONSANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_information3, LAYOUT_ACTIVITYQUESTIONSINFORMATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_true_answer, LAYOUT_ACTIVITYQUESTIONSTRUEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_questions_list, LAYOUT_ACTIVITYREALQUESTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recently_browse_list, LAYOUT_ACTIVITYRECENTLYBROWSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_details, LAYOUT_ACTIVITYTEACHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_list, LAYOUT_ACTIVITYTEACHERLIST);
    // This registers number 51. With it, resource ids start reaching the second helper once
    // getDataBinder divides the number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_paper_list, LAYOUT_ACTIVITYTESTPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_universal_web_view, LAYOUT_ACTIVITYUNIVERSALWEBVIEW);
    // Fragment layouts are registered exactly like activity layouts; the array holds only the
    // id-to-number pairs and no notion of layout kind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail_web, LAYOUT_FRAGMENTCOURSEDETAILWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_schedule, LAYOUT_FRAGMENTCOURSESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collection_list, LAYOUT_FRAGMENTMYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_top_layout, LAYOUT_FRAGMENTQUESTIONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_check_box, LAYOUT_FRAGMENTQUESTIONSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_information, LAYOUT_FRAGMENTQUESTIONSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_information2, LAYOUT_FRAGMENTQUESTIONSINFORMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_information3, LAYOUT_FRAGMENTQUESTIONSINFORMATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_radio, LAYOUT_FRAGMENTQUESTIONSRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_text, LAYOUT_FRAGMENTQUESTIONSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_text_area, LAYOUT_FRAGMENTQUESTIONSTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recorded, LAYOUT_FRAGMENTRECORDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recorded_child, LAYOUT_FRAGMENTRECORDEDCHILD);
    // include_question3_bar and include_question_bar are separate resources with numbers 69 and
    // 70. The tag strings checked later keep them apart as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_question3_bar, LAYOUT_INCLUDEQUESTION3BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_question_bar, LAYOUT_INCLUDEQUESTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_questions_analysis, LAYOUT_INCLUDEQUESTIONSANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_article_list, LAYOUT_ITEMCOLLECTIONARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, LAYOUT_ITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_expand_chidren, LAYOUT_ITEMERROREXPANDCHIDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_expand_type, LAYOUT_ITEMERROREXPANDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_questions_list, LAYOUT_ITEMERRORQUESTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_city, LAYOUT_ITEMEXAMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_info, LAYOUT_ITEMEXAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expand_chidren, LAYOUT_ITEMEXPANDCHIDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expand_group, LAYOUT_ITEMEXPANDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_pic, LAYOUT_ITEMFEEDBACKPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_list, LAYOUT_ITEMHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_off_line_course, LAYOUT_ITEMMYOFFLINECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_test_paper_list, LAYOUT_ITEMNEWTESTPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_province, LAYOUT_ITEMQUESTIONPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_type, LAYOUT_ITEMQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questions_answer, LAYOUT_ITEMQUESTIONSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questions_information3, LAYOUT_ITEMQUESTIONSINFORMATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questions_radio, LAYOUT_ITEMQUESTIONSRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questions_true_answer, LAYOUT_ITEMQUESTIONSTRUEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_questions_list, LAYOUT_ITEMREALQUESTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_browse_list, LAYOUT_ITEMRECENTLYBROWSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recorded_content, LAYOUT_ITEMRECORDEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recorded_content_new, LAYOUT_ITEMRECORDEDCONTENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_share, LAYOUT_ITEMSTORYSHARE);
    // Number 100 is registered here; the puts after it reach internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_eval, LAYOUT_ITEMTEACHEREVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_intro, LAYOUT_ITEMTEACHERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_list, LAYOUT_ITEMTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_paper_list, LAYOUT_ITEMTESTPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_draft, LAYOUT_LAYOUTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exam_type, LAYOUT_LAYOUTEXAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_advert, LAYOUT_POPUPADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_capacity_sort, LAYOUT_POPUPCAPACITYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filtrate, LAYOUT_POPUPFILTRATE);
    // Last entry. All 109 numbers must be registered, because a number with no entry can never be
    // reached through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_settings, LAYOUT_POPUPSETTINGS);
  }

  /**
   * Resolves the layout id to an internal number, requires a tag on the root view, and delegates
   * to one of three helpers. Returns null when the layout is not among the 109 in
   * INTERNAL_LAYOUT_ID_LOOKUP. Throws RuntimeException when the view has no tag, and
   * IllegalArgumentException from a helper when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, such as a layout from another
    // module, so 0 here means the layout is not handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 109, so this check only separates registered layouts
    // from unregistered ones; no negative number can come out of the table.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen helper compares exactly the object
      // read here. The tag is only checked for a registered layout, so an unregistered one returns
      // null even without a tag.
      final Object tag = view.getTag();
      // A missing tag fails before any helper runs, with a different exception type from the one
      // thrown in the helpers for a mismatched tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal number 75 gives (75 - 1) / 50 = 1, so internalGetViewDataBinding1
      // handles it. Number 1 gives 0, and 109 gives (109 - 1) / 50 = 2. An index of 3 or more has
      // no case and falls through to the final return null.
      switch(methodIndex) {
        case 0: {
          // Receives numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Receives numbers 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Receives numbers 101 to 109.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for any index without a case. A helper that matches
    // either returns directly or throws, so under the current numbering a registered layout with a
    // tag never gets here.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the tag with the exact string for its
   * layout and builds that layout's binding class from the component and the view. A String tag
   * with any other text, or a tag of another type, makes equals return false, and the case then
   * throws IllegalArgumentException naming the layout and showing the tag it received.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal number, not the resource id, so each case label is a
    // compile-time constant that may appear only once in this method.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTME: {
        // The string literal is the receiver of equals, so a tag of any type is compared without a
        // cast. A non-String tag simply fails the comparison rather than throwing
        // ClassCastException.
        if ("layout/activity_about_me_0".equals(tag)) {
          // The binding receives the DataBindingComponent as passed in. The mapper keeps no
          // reference to the result, so every call constructs a new binding object.
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // String concatenation calls String.valueOf on the tag, so a non-String tag shows up in
        // the message through its toString output.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTBINDING: {
        if ("layout/activity_account_binding_0".equals(tag)) {
          // The class name is the layout name in camel case plus BindingImpl. For
          // activity_account_binding, that gives the doubled BindingBindingImpl ending.
          return new ActivityAccountBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDCOURSEDETAILS: {
        if ("layout/activity_child_course_details_0".equals(tag)) {
          return new ActivityChildCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLIST: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ActivityCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLISTUSE: {
        if ("layout/activity_coupon_list_use_0".equals(tag)) {
          return new ActivityCouponListUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAILS: {
        if ("layout/activity_course_details_0".equals(tag)) {
          return new ActivityCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSENOTES: {
        if ("layout/activity_course_notes_0".equals(tag)) {
          return new ActivityCourseNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new ActivityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPASSWORD: {
        if ("layout/activity_enter_password_0".equals(tag)) {
          return new ActivityEnterPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERRORQUESTIONSLIST: {
        if ("layout/activity_error_questions_list_0".equals(tag)) {
          return new ActivityErrorQuestionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_questions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATE: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMDETAILS: {
        if ("layout/activity_exam_details_0".equals(tag)) {
          return new ActivityExamDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMLIST: {
        if ("layout/activity_exam_list_0".equals(tag)) {
          return new ActivityExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMNOTICE: {
        if ("layout/activity_exam_notice_0".equals(tag)) {
          return new ActivityExamNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMINATION: {
        // activity_examination shares a prefix with the activity_exam_ layouts, but the comparison
        // covers the whole string, so a view tagged for one of those layouts is rejected here.
        if ("layout/activity_examination_0".equals(tag)) {
          return new ActivityExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEDOWNLOADLIST: {
        if ("layout/activity_file_download_list_0".equals(tag)) {
          return new ActivityFileDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPAGE: {
        if ("layout/activity_guide_page_0".equals(tag)) {
          return new ActivityGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPLIST: {
        if ("layout/activity_help_list_0".equals(tag)) {
          return new ActivityHelpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADING: {
        if ("layout/activity_loading_0".equals(tag)) {
          return new ActivityLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new ActivityMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGENOTIFY: {
        if ("layout/activity_message_notify_0".equals(tag)) {
          return new ActivityMessageNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTION: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFO: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYOFFLINECOURSE: {
        // The class name keeps the word split of the layout name, so my_off_line_course becomes
        // ActivityMyOffLineCourseBindingImpl.
        if ("layout/activity_my_off_line_course_0".equals(tag)) {
          return new ActivityMyOffLineCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_off_line_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCHILDCOURSEDETAILS: {
        if ("layout/activity_new_child_course_details_0".equals(tag)) {
          return new ActivityNewChildCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_child_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLOGIN: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSLIST: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new ActivityNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMETHOD: {
        if ("layout/activity_pay_method_0".equals(tag)) {
          return new ActivityPayMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFJYDIR: {
        if ("layout/activity_pdf_jy_dir_0".equals(tag)) {
          return new ActivityPdfJyDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_jy_dir is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEW: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVINCE: {
        if ("layout/activity_province_0".equals(tag)) {
          return new ActivityProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_province is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONS: {
        // activity_questions and the four activity_questions_ layouts after it have separate cases
        // and separate tag strings. A view tagged for one of the longer names fails this equals
        // and throws, rather than matching the shorter name.
        if ("layout/activity_questions_0".equals(tag)) {
          return new ActivityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSANSWER: {
        if ("layout/activity_questions_answer_0".equals(tag)) {
          return new ActivityQuestionsAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSANSWERCARD: {
        if ("layout/activity_questions_answer_card_0".equals(tag)) {
          return new ActivityQuestionsAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions_answer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSINFORMATION3: {
        // The digit in the layout name carries into the tag string and the class name alike.
        if ("layout/activity_questions_information3_0".equals(tag)) {
          return new ActivityQuestionsInformation3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions_information3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSTRUEANSWER: {
        if ("layout/activity_questions_true_answer_0".equals(tag)) {
          return new ActivityQuestionsTrueAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions_true_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALQUESTIONSLIST: {
        if ("layout/activity_real_questions_list_0".equals(tag)) {
          return new ActivityRealQuestionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_questions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENTLYBROWSELIST: {
        if ("layout/activity_recently_browse_list_0".equals(tag)) {
          return new ActivityRecentlyBrowseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recently_browse_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERDETAILS: {
        if ("layout/activity_teacher_details_0".equals(tag)) {
          return new ActivityTeacherDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERLIST: {
        if ("layout/activity_teacher_list_0".equals(tag)) {
          return new ActivityTeacherListBindingImpl(component, view);
        }
        // Last case of this helper, number 50. getDataBinder never passes numbers of 51 and above
        // here.
        throw new IllegalArgumentException("The tag for activity_teacher_list is invalid. Received: " + tag);
      }
    }
    // Returned only when a number outside 1 to 50 is passed in. getDataBinder does not do that
    // under the current numbering, but this helper does not throw for it.
    return null;
  }

  /**
   * Covers internal numbers 51 to 100 with the same check-tag-then-construct rule as the first
   * helper. It mixes activity, fragment, include and item layouts, because membership depends only
   * on the number.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51. If this case were moved out of this helper without changing its number,
      // getDataBinder would reach the trailing return null here for a registered layout.
      case  LAYOUT_ACTIVITYTESTPAPERLIST: {
        if ("layout/activity_test_paper_list_0".equals(tag)) {
          return new ActivityTestPaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_paper_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIVERSALWEBVIEW: {
        if ("layout/activity_universal_web_view_0".equals(tag)) {
          return new ActivityUniversalWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_universal_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILWEB: {
        // The tag for a fragment layout follows the same prefix-name-suffix pattern as the
        // activity tags, and it is checked the same way.
        if ("layout/fragment_course_detail_web_0".equals(tag)) {
          return new FragmentCourseDetailWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSESCHEDULE: {
        if ("layout/fragment_course_schedule_0".equals(tag)) {
          return new FragmentCourseScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOLLECTIONLIST: {
        if ("layout/fragment_my_collection_list_0".equals(tag)) {
          return new FragmentMyCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONTOPLAYOUT: {
        if ("layout/fragment_question_top_layout_0".equals(tag)) {
          return new FragmentQuestionTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSCHECKBOX: {
        if ("layout/fragment_questions_check_box_0".equals(tag)) {
          return new FragmentQuestionsCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSINFORMATION: {
        if ("layout/fragment_questions_information_0".equals(tag)) {
          return new FragmentQuestionsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSINFORMATION2: {
        // information2 and information3 differ only by their digit. Each tag string includes the
        // digit, so a view from one layout cannot bind as the other.
        if ("layout/fragment_questions_information2_0".equals(tag)) {
          return new FragmentQuestionsInformation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions_information2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSINFORMATION3: {
        if ("layout/fragment_questions_information3_0".equals(tag)) {
          return new FragmentQuestionsInformation3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions_information3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSRADIO: {
        if ("layout/fragment_questions_radio_0".equals(tag)) {
          return new FragmentQuestionsRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSTEXT: {
        if ("layout/fragment_questions_text_0".equals(tag)) {
          return new FragmentQuestionsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSTEXTAREA: {
        if ("layout/fragment_questions_text_area_0".equals(tag)) {
          return new FragmentQuestionsTextAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions_text_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDED: {
        if ("layout/fragment_recorded_0".equals(tag)) {
          return new FragmentRecordedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recorded is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDEDCHILD: {
        if ("layout/fragment_recorded_child_0".equals(tag)) {
          return new FragmentRecordedChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recorded_child is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEQUESTION3BAR: {
        // Number 69. Its tag differs from the include_question_bar tag in the next case only by
        // the digit.
        if ("layout/include_question3_bar_0".equals(tag)) {
          return new IncludeQuestion3BarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_question3_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEQUESTIONBAR: {
        if ("layout/include_question_bar_0".equals(tag)) {
          return new IncludeQuestionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_question_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEQUESTIONSANALYSIS: {
        if ("layout/include_questions_analysis_0".equals(tag)) {
          return new IncludeQuestionsAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_questions_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONARTICLELIST: {
        if ("layout/item_collection_article_list_0".equals(tag)) {
          return new ItemCollectionArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLIST: {
        if ("layout/item_comment_list_0".equals(tag)) {
          return new ItemCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONLIST: {
        if ("layout/item_coupon_list_0".equals(tag)) {
          return new ItemCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELIST: {
        if ("layout/item_course_list_0".equals(tag)) {
          return new ItemCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERROREXPANDCHIDREN: {
        // item_error_expand_chidren and item_expand_chidren are distinct layouts with separate
        // cases. Only the first carries the error segment in its tag.
        if ("layout/item_error_expand_chidren_0".equals(tag)) {
          return new ItemErrorExpandChidrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_expand_chidren is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERROREXPANDTYPE: {
        if ("layout/item_error_expand_type_0".equals(tag)) {
          return new ItemErrorExpandTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_expand_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERRORQUESTIONSLIST: {
        if ("layout/item_error_questions_list_0".equals(tag)) {
          return new ItemErrorQuestionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_questions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCITY: {
        if ("layout/item_exam_city_0".equals(tag)) {
          return new ItemExamCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMINFO: {
        if ("layout/item_exam_info_0".equals(tag)) {
          return new ItemExamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDCHIDREN: {
        if ("layout/item_expand_chidren_0".equals(tag)) {
          return new ItemExpandChidrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expand_chidren is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDGROUP: {
        if ("layout/item_expand_group_0".equals(tag)) {
          return new ItemExpandGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expand_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKPIC: {
        if ("layout/item_feedback_pic_0".equals(tag)) {
          return new ItemFeedbackPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPLIST: {
        if ("layout/item_help_list_0".equals(tag)) {
          return new ItemHelpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGELIST: {
        if ("layout/item_message_list_0".equals(tag)) {
          return new ItemMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYOFFLINECOURSE: {
        if ("layout/item_my_off_line_course_0".equals(tag)) {
          return new ItemMyOffLineCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_off_line_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWTESTPAPERLIST: {
        if ("layout/item_new_test_paper_list_0".equals(tag)) {
          return new ItemNewTestPaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_test_paper_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONPROVINCE: {
        if ("layout/item_question_province_0".equals(tag)) {
          return new ItemQuestionProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_province is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONTYPE: {
        if ("layout/item_question_type_0".equals(tag)) {
          return new ItemQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSANSWER: {
        if ("layout/item_questions_answer_0".equals(tag)) {
          return new ItemQuestionsAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questions_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSINFORMATION3: {
        if ("layout/item_questions_information3_0".equals(tag)) {
          return new ItemQuestionsInformation3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questions_information3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSRADIO: {
        if ("layout/item_questions_radio_0".equals(tag)) {
          return new ItemQuestionsRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questions_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSTRUEANSWER: {
        if ("layout/item_questions_true_answer_0".equals(tag)) {
          return new ItemQuestionsTrueAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questions_true_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREALQUESTIONSLIST: {
        if ("layout/item_real_questions_list_0".equals(tag)) {
          return new ItemRealQuestionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_questions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTLYBROWSELIST: {
        if ("layout/item_recently_browse_list_0".equals(tag)) {
          return new ItemRecentlyBrowseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_browse_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDEDCONTENT: {
        if ("layout/item_recorded_content_0".equals(tag)) {
          return new ItemRecordedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recorded_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDEDCONTENTNEW: {
        // Matching is exact, so a view tagged for item_recorded_content is rejected here and
        // accepted only in the case above.
        if ("layout/item_recorded_content_new_0".equals(tag)) {
          return new ItemRecordedContentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recorded_content_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYSHARE: {
        if ("layout/item_story_share_0".equals(tag)) {
          return new ItemStoryShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHEREVAL: {
        // Number 100, the last case in this helper.
        if ("layout/item_teacher_eval_0".equals(tag)) {
          return new ItemTeacherEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_eval is invalid. Received: " + tag);
      }
    }
    // Same fallback as the first helper: reached only for a number outside 51 to 100, which
    // getDataBinder does not pass in.
    return null;
  }

  /**
   * Handles the final nine numbers, 101 to 109. Numbers up to 150 map to index 2 as well, so any
   * later layouts in that range would need their cases here.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMTEACHERINTRO: {
        if ("layout/item_teacher_intro_0".equals(tag)) {
          return new ItemTeacherIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERLIST: {
        if ("layout/item_teacher_list_0".equals(tag)) {
          return new ItemTeacherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTPAPERLIST: {
        if ("layout/item_test_paper_list_0".equals(tag)) {
          return new ItemTestPaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_paper_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAFT: {
        // Layout names that begin with layout_ give tags such as layout/layout_draft_0. The first
        // segment is the fixed prefix, and the second is the layout name itself.
        if ("layout/layout_draft_0".equals(tag)) {
          return new LayoutDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMTYPE: {
        if ("layout/layout_exam_type_0".equals(tag)) {
          return new LayoutExamTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPADVERT: {
        // Popup layouts follow the same pattern. The tag must be exactly "layout/popup_advert_0"
        // for a PopupAdvertBindingImpl to be built.
        if ("layout/popup_advert_0".equals(tag)) {
          return new PopupAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCAPACITYSORT: {
        if ("layout/popup_capacity_sort_0".equals(tag)) {
          return new PopupCapacitySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_capacity_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFILTRATE: {
        if ("layout/popup_filtrate_0".equals(tag)) {
          return new PopupFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_filtrate is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSETTINGS: {
        // Number 109, the highest internal number and the last case of any helper.
        if ("layout/popup_settings_0".equals(tag)) {
          return new PopupSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_settings is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 109, which getDataBinder does not pass in.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. It returns null for a null or empty array
   * and reads only the first view's tag. For a registered layout it throws RuntimeException if
   * that tag is missing. No branch constructs a binding from an array, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing for null first and then for length keeps views[0] from throwing on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-absent rule as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, so null entries past the first index are never touched. A null
      // first element for a registered layout throws NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unregistered layouts and for registered ones whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. Returns 0 for a null tag or for
   * one that is not a key in InnerLayoutIdLookup, which matches the 0-means-absent convention of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map is touched, so a null tag does not cause
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, which
    // the JVM executes once even when threads race. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check; returning tmpVal directly would throw
    // NullPointerException for an unknown tag. Example: "layout/fragment_my_0" yields
    // R.layout.fragment_my, while "layout/fragment_my_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. Only id 0 is registered,
   * and it returns "_all". Any other id returns null because SparseArray.get yields null for
   * absent keys, and the value is passed back unchecked.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two dependency modules, the androidx base adapters and com.chad.library,
   * so that lookups for their layouts can go to those mappers. Each call creates new mapper
   * instances and a new list sized for exactly two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. Because it is a nested static class, its
   * table is built on the first convertBrIdToString call, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". No other id is put, so every other id looks up null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id pairs that getLayoutId reads. Its keys must equal the strings
   * the helper methods compare against; if a key and a case literal disagreed, getLayoutId and
   * getDataBinder would give different answers for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap compares String keys by content, so a lookup matches any tag with the same
     * characters, regardless of which object holds them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Each key is "layout/" plus the layout name plus "_0". Each value is the same R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP uses as its key. Example: "layout/activity_about_me_0" maps
      // to R.layout.activity_about_me, which in turn maps to internal number 1.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_account_binding_0", R.layout.activity_account_binding);
      sKeys.put("layout/activity_child_course_details_0", R.layout.activity_child_course_details);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_coupon_list_use_0", R.layout.activity_coupon_list_use);
      sKeys.put("layout/activity_course_details_0", R.layout.activity_course_details);
      sKeys.put("layout/activity_course_notes_0", R.layout.activity_course_notes);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_enter_password_0", R.layout.activity_enter_password);
      sKeys.put("layout/activity_error_questions_list_0", R.layout.activity_error_questions_list);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_exam_details_0", R.layout.activity_exam_details);
      sKeys.put("layout/activity_exam_list_0", R.layout.activity_exam_list);
      sKeys.put("layout/activity_exam_notice_0", R.layout.activity_exam_notice);
      sKeys.put("layout/activity_examination_0", R.layout.activity_examination);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_file_download_list_0", R.layout.activity_file_download_list);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_guide_page_0", R.layout.activity_guide_page);
      sKeys.put("layout/activity_help_list_0", R.layout.activity_help_list);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_message_notify_0", R.layout.activity_message_notify);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      sKeys.put("layout/activity_my_message_0", R.layout.activity_my_message);
      sKeys.put("layout/activity_my_off_line_course_0", R.layout.activity_my_off_line_course);
      sKeys.put("layout/activity_new_child_course_details_0", R.layout.activity_new_child_course_details);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_news_list_0", R.layout.activity_news_list);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_pay_method_0", R.layout.activity_pay_method);
      sKeys.put("layout/activity_pdf_jy_dir_0", R.layout.activity_pdf_jy_dir);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_province_0", R.layout.activity_province);
      sKeys.put("layout/activity_questions_0", R.layout.activity_questions);
      sKeys.put("layout/activity_questions_answer_0", R.layout.activity_questions_answer);
      sKeys.put("layout/activity_questions_answer_card_0", R.layout.activity_questions_answer_card);
      sKeys.put("layout/activity_questions_information3_0", R.layout.activity_questions_information3);
      sKeys.put("layout/activity_questions_true_answer_0", R.layout.activity_questions_true_answer);
      sKeys.put("layout/activity_real_questions_list_0", R.layout.activity_real_questions_list);
      sKeys.put("layout/activity_recently_browse_list_0", R.layout.activity_recently_browse_list);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_teacher_details_0", R.layout.activity_teacher_details);
      sKeys.put("layout/activity_teacher_list_0", R.layout.activity_teacher_list);
      // Key for the layout with internal number 51. Where an entry sits in this block has no
      // effect, since HashMap does not keep insertion order and nothing here relies on it.
      sKeys.put("layout/activity_test_paper_list_0", R.layout.activity_test_paper_list);
      sKeys.put("layout/activity_universal_web_view_0", R.layout.activity_universal_web_view);
      sKeys.put("layout/fragment_course_detail_web_0", R.layout.fragment_course_detail_web);
      sKeys.put("layout/fragment_course_schedule_0", R.layout.fragment_course_schedule);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_collection_list_0", R.layout.fragment_my_collection_list);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_question_top_layout_0", R.layout.fragment_question_top_layout);
      sKeys.put("layout/fragment_questions_check_box_0", R.layout.fragment_questions_check_box);
      sKeys.put("layout/fragment_questions_information_0", R.layout.fragment_questions_information);
      sKeys.put("layout/fragment_questions_information2_0", R.layout.fragment_questions_information2);
      sKeys.put("layout/fragment_questions_information3_0", R.layout.fragment_questions_information3);
      sKeys.put("layout/fragment_questions_radio_0", R.layout.fragment_questions_radio);
      sKeys.put("layout/fragment_questions_text_0", R.layout.fragment_questions_text);
      sKeys.put("layout/fragment_questions_text_area_0", R.layout.fragment_questions_text_area);
      sKeys.put("layout/fragment_recorded_0", R.layout.fragment_recorded);
      sKeys.put("layout/fragment_recorded_child_0", R.layout.fragment_recorded_child);
      // Key for include_question3_bar. It is distinct from the include_question_bar key in the
      // next entry, so each tag resolves to its own resource id.
      sKeys.put("layout/include_question3_bar_0", R.layout.include_question3_bar);
      sKeys.put("layout/include_question_bar_0", R.layout.include_question_bar);
      sKeys.put("layout/include_questions_analysis_0", R.layout.include_questions_analysis);
      sKeys.put("layout/item_collection_article_list_0", R.layout.item_collection_article_list);
      sKeys.put("layout/item_comment_list_0", R.layout.item_comment_list);
      sKeys.put("layout/item_coupon_list_0", R.layout.item_coupon_list);
      sKeys.put("layout/item_course_list_0", R.layout.item_course_list);
      sKeys.put("layout/item_error_expand_chidren_0", R.layout.item_error_expand_chidren);
      sKeys.put("layout/item_error_expand_type_0", R.layout.item_error_expand_type);
      sKeys.put("layout/item_error_questions_list_0", R.layout.item_error_questions_list);
      sKeys.put("layout/item_exam_city_0", R.layout.item_exam_city);
      sKeys.put("layout/item_exam_info_0", R.layout.item_exam_info);
      sKeys.put("layout/item_expand_chidren_0", R.layout.item_expand_chidren);
      sKeys.put("layout/item_expand_group_0", R.layout.item_expand_group);
      sKeys.put("layout/item_feedback_pic_0", R.layout.item_feedback_pic);
      sKeys.put("layout/item_help_list_0", R.layout.item_help_list);
      sKeys.put("layout/item_message_list_0", R.layout.item_message_list);
      sKeys.put("layout/item_my_off_line_course_0", R.layout.item_my_off_line_course);
      sKeys.put("layout/item_new_test_paper_list_0", R.layout.item_new_test_paper_list);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_question_province_0", R.layout.item_question_province);
      sKeys.put("layout/item_question_type_0", R.layout.item_question_type);
      sKeys.put("layout/item_questions_answer_0", R.layout.item_questions_answer);
      sKeys.put("layout/item_questions_information3_0", R.layout.item_questions_information3);
      sKeys.put("layout/item_questions_radio_0", R.layout.item_questions_radio);
      sKeys.put("layout/item_questions_true_answer_0", R.layout.item_questions_true_answer);
      sKeys.put("layout/item_real_questions_list_0", R.layout.item_real_questions_list);
      sKeys.put("layout/item_recently_browse_list_0", R.layout.item_recently_browse_list);
      sKeys.put("layout/item_recorded_content_0", R.layout.item_recorded_content);
      sKeys.put("layout/item_recorded_content_new_0", R.layout.item_recorded_content_new);
      sKeys.put("layout/item_story_share_0", R.layout.item_story_share);
      sKeys.put("layout/item_teacher_eval_0", R.layout.item_teacher_eval);
      sKeys.put("layout/item_teacher_intro_0", R.layout.item_teacher_intro);
      sKeys.put("layout/item_teacher_list_0", R.layout.item_teacher_list);
      sKeys.put("layout/item_test_paper_list_0", R.layout.item_test_paper_list);
      // The doubled segment in "layout/layout_draft_0" follows the same rule: the fixed prefix,
      // then the layout name.
      sKeys.put("layout/layout_draft_0", R.layout.layout_draft);
      sKeys.put("layout/layout_exam_type_0", R.layout.layout_exam_type);
      sKeys.put("layout/popup_advert_0", R.layout.popup_advert);
      sKeys.put("layout/popup_capacity_sort_0", R.layout.popup_capacity_sort);
      sKeys.put("layout/popup_filtrate_0", R.layout.popup_filtrate);
      // Last of 109 entries. A duplicate key put here would replace the earlier value rather than
      // add a second entry.
      sKeys.put("layout/popup_settings_0", R.layout.popup_settings);
    }
  }
}

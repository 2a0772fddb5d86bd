/*
 * Holds typed references to the views of the fragment_onenews_mine layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout with one of the inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * looks up each required id under the root in a fixed order. It stops at the first id it cannot
 * find and throws a NullPointerException naming it; otherwise it hands every found view to the
 * private constructor. The resulting object never changes: every field is final and set once, and
 * getRoot exposes the root LinearLayout.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only required method is getRoot; every other view is reached
 * through the public final fields. Those fields keep their references for as long as the binding
 * object lives, so any holder that outlives the view hierarchy also keeps all of these views
 * reachable.
 */
public final class FragmentOnenewsMineBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout because bind casts the view it receives to that class;
     * callers reach it only through getRoot, which returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView appAuthRight;

    @NonNull
    public final LinearLayout beanLayout;

    @NonNull
    public final TextView emailLine;

    @NonNull
    public final ImageView emailRight;

    /**
     * Declared as FontTextView rather than TextView, so the view found under R.id.fentxt must be a
     * FontTextView or a subclass of it. A plain TextView under that id fails in bind with
     * ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public final FontTextView fentxt;

    @NonNull
    public final FontTextView foucstxt;

    @NonNull
    public final LinearLayout idBrowseHistory;

    @NonNull
    public final TextView idFollow;

    /**
     * Typed as the CircleImageView class from the hdodenhof library, so the layout must use that
     * class, or a subclass, for R.id.id_img_user_avatar. An ordinary ImageView under the id passes
     * the null check but fails the assignment in bind.
     */
    @NonNull
    public final CircleImageView idImgUserAvatar;

    /**
     * Held together with idLlNoLogin below; both are always bound at the same time. Nothing in
     * this class shows, hides or chooses between them, so their visibility is whatever the layout
     * declares and callers later set.
     */
    @NonNull
    public final RelativeLayout idLlLogin;

    @NonNull
    public final LinearLayout idLlNoLogin;

    @NonNull
    public final LinearLayout idMyCollection;

    @NonNull
    public final LinearLayout idMyConcerns;

    @NonNull
    public final TextView idRegister;

    @NonNull
    public final TextView idTvBeansNum;

    @NonNull
    public final TextView idTvBrowseNum;

    @NonNull
    public final TextView idTvCollectionNum;

    @NonNull
    public final TextView idTvConcernsNum;

    @NonNull
    public final TextView idTvToLogin;

    @NonNull
    public final FontTextView idTvUserMoney;

    @NonNull
    public final FontTextView idTvUserName;

    @NonNull
    public final FontTextView idTvUserScore;

    @NonNull
    public final ImageView ivAppAuth;

    @NonNull
    public final ImageView ivBeian;

    @NonNull
    public final ImageView ivEmail;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivMineAbout;

    @NonNull
    public final ImageView ivMineFeedback;

    @NonNull
    public final ImageView ivMineReport;

    @NonNull
    public final ImageView ivMineSetting;

    @NonNull
    public final ImageView ivNetNo;

    @NonNull
    public final ImageView ivNotRead;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivReview;

    @NonNull
    public final ImageView ivXkz;

    /**
     * Typed as plain View, so any view class under R.id.line satisfies bind. A caller that needs a
     * subclass method must cast it and take the risk of a ClassCastException at that point.
     */
    @NonNull
    public final View line;

    /**
     * Each field name is the camel-case form of its id, which is how a field is matched to its
     * layout entry when either side changes. For example, ll_content_1 becomes llContent1, so the
     * trailing digit joins the previous word without a capital.
     */
    @NonNull
    public final LinearLayout llContent1;

    @NonNull
    public final LinearLayout myBeans;

    @NonNull
    public final FontTextView myScore;

    @NonNull
    public final TextView netNoLine;

    @NonNull
    public final ImageView netNoRight;

    @NonNull
    public final TextView phoneLine;

    @NonNull
    public final ImageView phoneRight;

    @NonNull
    public final TextView reportLine;

    @NonNull
    public final TextView reviewLine;

    /**
     * Looked up under R.id.right, following the same naming rule as the other fields; it is an
     * ImageView, so a view of another class under that id fails in bind.
     */
    @NonNull
    public final ImageView right;

    @NonNull
    public final RelativeLayout rlAppAuth;

    @NonNull
    public final RelativeLayout rlBeian;

    @NonNull
    public final RelativeLayout rlEmail;

    @NonNull
    public final RelativeLayout rlMessage;

    /**
     * Although it shares the rl prefix with the RelativeLayout fields, this is a TextView,
     * matching the class bind requests for R.id.rl_message_line. Code that treats it as a
     * container will not compile against this type.
     */
    @NonNull
    public final TextView rlMessageLine;

    @NonNull
    public final RelativeLayout rlMineAbout;

    @NonNull
    public final RelativeLayout rlMineFeedback;

    @NonNull
    public final RelativeLayout rlMineReport;

    @NonNull
    public final RelativeLayout rlMineSetting;

    @NonNull
    public final RelativeLayout rlNetNo;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RelativeLayout rlReview;

    @NonNull
    public final RelativeLayout rlXkz;

    /**
     * Only the reference is stored. Nothing in this class sets a layout manager or an adapter on
     * it, so it shows no items until a caller supplies them.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final FontTextView selecttxt;

    @NonNull
    public final FontTextView signButton;

    @NonNull
    public final LinearLayout signLayout;

    @NonNull
    public final RelativeLayout topBg;

    @NonNull
    public final FontTextView tvAppAuth;

    @NonNull
    public final FontTextView tvAppAuthNum;

    @NonNull
    public final FontTextView tvBeian;

    @NonNull
    public final FontTextView tvBeianNum;

    @NonNull
    public final FontTextView tvEmail;

    @NonNull
    public final FontTextView tvEmailNum;

    @NonNull
    public final FontTextView tvMessage;

    @NonNull
    public final FontTextView tvMineAbout;

    @NonNull
    public final FontTextView tvMineFeedback;

    @NonNull
    public final FontTextView tvMineReport;

    @NonNull
    public final FontTextView tvMineSetting;

    @NonNull
    public final FontTextView tvNetNo;

    @NonNull
    public final FontTextView tvNetNoNum;

    @NonNull
    public final FontTextView tvPhone;

    @NonNull
    public final FontTextView tvPhoneNum;

    @NonNull
    public final FontTextView tvReview;

    @NonNull
    public final FontTextView tvXkz;

    @NonNull
    public final FontTextView tvXkzNum;

    @NonNull
    public final FontTextView userPage;

    @NonNull
    public final TextView xkzLine;

    @NonNull
    public final ImageView xkzRight;

    /**
     * Private, so bind is the only way to obtain an instance, and that is what guarantees no field
     * is ever null. The constructor only stores its arguments and performs no checks of its own,
     * so its parameter order must match the argument order of the single call in bind exactly;
     * swapping two parameters of the same type would compile and silently mislabel views.
     */
    private FragmentOnenewsMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView appAuthRight,
            @NonNull LinearLayout beanLayout, @NonNull TextView emailLine, @NonNull ImageView emailRight,
            @NonNull FontTextView fentxt, @NonNull FontTextView foucstxt,
            @NonNull LinearLayout idBrowseHistory, @NonNull TextView idFollow,
            @NonNull CircleImageView idImgUserAvatar, @NonNull RelativeLayout idLlLogin,
            @NonNull LinearLayout idLlNoLogin, @NonNull LinearLayout idMyCollection,
            @NonNull LinearLayout idMyConcerns, @NonNull TextView idRegister,
            @NonNull TextView idTvBeansNum, @NonNull TextView idTvBrowseNum,
            @NonNull TextView idTvCollectionNum, @NonNull TextView idTvConcernsNum,
            @NonNull TextView idTvToLogin, @NonNull FontTextView idTvUserMoney,
            @NonNull FontTextView idTvUserName, @NonNull FontTextView idTvUserScore,
            @NonNull ImageView ivAppAuth, @NonNull ImageView ivBeian, @NonNull ImageView ivEmail,
            @NonNull ImageView ivMessage, @NonNull ImageView ivMineAbout,
            @NonNull ImageView ivMineFeedback, @NonNull ImageView ivMineReport,
            @NonNull ImageView ivMineSetting, @NonNull ImageView ivNetNo,
            @NonNull ImageView ivNotRead, @NonNull ImageView ivPhone, @NonNull ImageView ivReview,
            @NonNull ImageView ivXkz, @NonNull View line, @NonNull LinearLayout llContent1,
            @NonNull LinearLayout myBeans, @NonNull FontTextView myScore,
            @NonNull TextView netNoLine, @NonNull ImageView netNoRight, @NonNull TextView phoneLine,
            @NonNull ImageView phoneRight, @NonNull TextView reportLine,
            @NonNull TextView reviewLine, @NonNull ImageView right, @NonNull RelativeLayout rlAppAuth,
            @NonNull RelativeLayout rlBeian, @NonNull RelativeLayout rlEmail,
            @NonNull RelativeLayout rlMessage, @NonNull TextView rlMessageLine,
            @NonNull RelativeLayout rlMineAbout, @NonNull RelativeLayout rlMineFeedback,
            @NonNull RelativeLayout rlMineReport, @NonNull RelativeLayout rlMineSetting,
            @NonNull RelativeLayout rlNetNo, @NonNull RelativeLayout rlPhone,
            @NonNull RelativeLayout rlReview, @NonNull RelativeLayout rlXkz,
            @NonNull RecyclerView rvList, @NonNull LinearLayout scoreLayout,
            @NonNull FontTextView selecttxt, @NonNull FontTextView signButton,
            @NonNull LinearLayout signLayout, @NonNull RelativeLayout topBg,
            @NonNull FontTextView tvAppAuth, @NonNull FontTextView tvAppAuthNum,
            @NonNull FontTextView tvBeian, @NonNull FontTextView tvBeianNum,
            @NonNull FontTextView tvEmail, @NonNull FontTextView tvEmailNum,
            @NonNull FontTextView tvMessage, @NonNull FontTextView tvMineAbout,
            @NonNull FontTextView tvMineFeedback, @NonNull FontTextView tvMineReport,
            @NonNull FontTextView tvMineSetting, @NonNull FontTextView tvNetNo,
            @NonNull FontTextView tvNetNoNum, @NonNull FontTextView tvPhone,
            @NonNull FontTextView tvPhoneNum, @NonNull FontTextView tvReview,
            @NonNull FontTextView tvXkz, @NonNull FontTextView tvXkzNum,
            @NonNull FontTextView userPage, @NonNull TextView xkzLine,
            @NonNull ImageView xkzRight) {
        // The root is the same object bind received, cast to LinearLayout, not a separate lookup,
        // so getRoot and the view passed to bind are identical.
        this.rootView = rootView;
        this.appAuthRight = appAuthRight;
        this.beanLayout = beanLayout;
        this.emailLine = emailLine;
        this.emailRight = emailRight;
        this.fentxt = fentxt;
        this.foucstxt = foucstxt;
        this.idBrowseHistory = idBrowseHistory;
        this.idFollow = idFollow;
        this.idImgUserAvatar = idImgUserAvatar;
        this.idLlLogin = idLlLogin;
        this.idLlNoLogin = idLlNoLogin;
        this.idMyCollection = idMyCollection;
        this.idMyConcerns = idMyConcerns;
        this.idRegister = idRegister;
        this.idTvBeansNum = idTvBeansNum;
        this.idTvBrowseNum = idTvBrowseNum;
        this.idTvCollectionNum = idTvCollectionNum;
        this.idTvConcernsNum = idTvConcernsNum;
        this.idTvToLogin = idTvToLogin;
        this.idTvUserMoney = idTvUserMoney;
        this.idTvUserName = idTvUserName;
        this.idTvUserScore = idTvUserScore;
        this.ivAppAuth = ivAppAuth;
        this.ivBeian = ivBeian;
        this.ivEmail = ivEmail;
        this.ivMessage = ivMessage;
        this.ivMineAbout = ivMineAbout;
        this.ivMineFeedback = ivMineFeedback;
        this.ivMineReport = ivMineReport;
        this.ivMineSetting = ivMineSetting;
        this.ivNetNo = ivNetNo;
        this.ivNotRead = ivNotRead;
        this.ivPhone = ivPhone;
        this.ivReview = ivReview;
        this.ivXkz = ivXkz;
        this.line = line;
        this.llContent1 = llContent1;
        this.myBeans = myBeans;
        this.myScore = myScore;
        this.netNoLine = netNoLine;
        this.netNoRight = netNoRight;
        this.phoneLine = phoneLine;
        this.phoneRight = phoneRight;
        this.reportLine = reportLine;
        this.reviewLine = reviewLine;
        this.right = right;
        this.rlAppAuth = rlAppAuth;
        this.rlBeian = rlBeian;
        this.rlEmail = rlEmail;
        this.rlMessage = rlMessage;
        this.rlMessageLine = rlMessageLine;
        this.rlMineAbout = rlMineAbout;
        this.rlMineFeedback = rlMineFeedback;
        this.rlMineReport = rlMineReport;
        this.rlMineSetting = rlMineSetting;
        this.rlNetNo = rlNetNo;
        this.rlPhone = rlPhone;
        this.rlReview = rlReview;
        this.rlXkz = rlXkz;
        this.rvList = rvList;
        this.scoreLayout = scoreLayout;
        this.selecttxt = selecttxt;
        this.signButton = signButton;
        this.signLayout = signLayout;
        this.topBg = topBg;
        this.tvAppAuth = tvAppAuth;
        this.tvAppAuthNum = tvAppAuthNum;
        this.tvBeian = tvBeian;
        this.tvBeianNum = tvBeianNum;
        this.tvEmail = tvEmail;
        this.tvEmailNum = tvEmailNum;
        this.tvMessage = tvMessage;
        this.tvMineAbout = tvMineAbout;
        this.tvMineFeedback = tvMineFeedback;
        this.tvMineReport = tvMineReport;
        this.tvMineSetting = tvMineSetting;
        this.tvNetNo = tvNetNo;
        this.tvNetNoNum = tvNetNoNum;
        this.tvPhone = tvPhone;
        this.tvPhoneNum = tvPhoneNum;
        this.tvReview = tvReview;
        this.tvXkz = tvXkz;
        this.tvXkzNum = tvXkzNum;
        this.userPage = userPage;
        this.xkzLine = xkzLine;
        this.xkzRight = xkzRight;
    }

    /**
     * Returns the view that bind was given. For an instance built by inflate, this is the newly
     * inflated layout root, already added to the parent when attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. Without a parent, LayoutInflater has no
     * container from which to build LayoutParams, so layout attributes on the root element that
     * depend on a parent are ignored until the caller adds the root to a container.
     */
    @NonNull
    public static FragmentOnenewsMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot set to false, and the view is then added by
     * hand. This way a given parent still supplies LayoutParams to the root, while the binding
     * wraps the inflated root; LayoutInflater would return the parent instead if it did the
     * attaching itself.
     */
    @NonNull
    public static FragmentOnenewsMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onenews_mine, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it with no check. When parent is null and attachToParent is false, the root is
        // returned unattached, which is the path the one-argument overload takes.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after the root is attached. If an id is missing, the exception is thrown
        // with the inflated view already added to parent.
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere, as long as its root is a LinearLayout and every id
     * below exists in its tree. findViewById searches the root itself and all its descendants, so
     * an id placed on the root also matches. Each call repeats all 86 lookups, so keeping one
     * binding avoids walking the tree again.
     */
    @NonNull
    public static FragmentOnenewsMineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Any failed check uses the labeled block to jump past the constructor call to the error
        // path below, with id still holding the failing value. The success path leaves only
        // through the return inside the block, so reaching the code after the block always means a
        // view was missing.
        missingId: {
            // Lookups run in field order, which is alphabetical by id, so only the first missing
            // view in that order is reported. For example, if both iv_email and rv_list were
            // absent, the message would name iv_email and the later lookups would never run.
            id = R.id.app_auth_right;
            // Because findViewById has a generic return type, the class check happens at this
            // assignment. A view of the wrong class under this id throws ClassCastException here,
            // while the null test that follows only catches an id that is absent.
            ImageView appAuthRight = rootView.findViewById(id);
            if (appAuthRight == null) {
                break missingId;
            }

            id = R.id.bean_layout;
            LinearLayout beanLayout = rootView.findViewById(id);
            if (beanLayout == null) {
                break missingId;
            }

            id = R.id.email_line;
            // A TextView lookup accepts any subclass of TextView, so these declarations are looser
            // than the FontTextView ones that require that exact class or its subclasses.
            TextView emailLine = rootView.findViewById(id);
            if (emailLine == null) {
                break missingId;
            }

            id = R.id.email_right;
            ImageView emailRight = rootView.findViewById(id);
            if (emailRight == null) {
                break missingId;
            }

            id = R.id.fentxt;
            FontTextView fentxt = rootView.findViewById(id);
            if (fentxt == null) {
                break missingId;
            }

            id = R.id.foucstxt;
            FontTextView foucstxt = rootView.findViewById(id);
            if (foucstxt == null) {
                break missingId;
            }

            id = R.id.id_browse_history;
            LinearLayout idBrowseHistory = rootView.findViewById(id);
            if (idBrowseHistory == null) {
                break missingId;
            }

            id = R.id.id_follow;
            TextView idFollow = rootView.findViewById(id);
            if (idFollow == null) {
                break missingId;
            }

            id = R.id.id_img_user_avatar;
            // The id must resolve to a CircleImageView. A different image view class stops bind
            // with ClassCastException before the null check, so it never produces the named
            // missing-view message.
            CircleImageView idImgUserAvatar = rootView.findViewById(id);
            if (idImgUserAvatar == null) {
                break missingId;
            }

            id = R.id.id_ll_login;
            RelativeLayout idLlLogin = rootView.findViewById(id);
            if (idLlLogin == null) {
                break missingId;
            }

            id = R.id.id_ll_no_login;
            LinearLayout idLlNoLogin = rootView.findViewById(id);
            if (idLlNoLogin == null) {
                break missingId;
            }

            id = R.id.id_my_collection;
            LinearLayout idMyCollection = rootView.findViewById(id);
            if (idMyCollection == null) {
                break missingId;
            }

            id = R.id.id_my_concerns;
            LinearLayout idMyConcerns = rootView.findViewById(id);
            if (idMyConcerns == null) {
                break missingId;
            }

            id = R.id.id_register;
            TextView idRegister = rootView.findViewById(id);
            if (idRegister == null) {
                break missingId;
            }

            id = R.id.id_tv_beans_num;
            TextView idTvBeansNum = rootView.findViewById(id);
            if (idTvBeansNum == null) {
                break missingId;
            }

            id = R.id.id_tv_browse_num;
            TextView idTvBrowseNum = rootView.findViewById(id);
            if (idTvBrowseNum == null) {
                break missingId;
            }

            id = R.id.id_tv_collection_num;
            TextView idTvCollectionNum = rootView.findViewById(id);
            if (idTvCollectionNum == null) {
                break missingId;
            }

            id = R.id.id_tv_concerns_num;
            TextView idTvConcernsNum = rootView.findViewById(id);
            if (idTvConcernsNum == null) {
                break missingId;
            }

            id = R.id.id_tv_to_login;
            TextView idTvToLogin = rootView.findViewById(id);
            if (idTvToLogin == null) {
                break missingId;
            }

            id = R.id.id_tv_user_money;
            FontTextView idTvUserMoney = rootView.findViewById(id);
            if (idTvUserMoney == null) {
                break missingId;
            }

            id = R.id.id_tv_user_name;
            FontTextView idTvUserName = rootView.findViewById(id);
            if (idTvUserName == null) {
                break missingId;
            }

            id = R.id.id_tv_user_score;
            FontTextView idTvUserScore = rootView.findViewById(id);
            if (idTvUserScore == null) {
                break missingId;
            }

            id = R.id.iv_app_auth;
            ImageView ivAppAuth = rootView.findViewById(id);
            if (ivAppAuth == null) {
                break missingId;
            }

            id = R.id.iv_beian;
            ImageView ivBeian = rootView.findViewById(id);
            if (ivBeian == null) {
                break missingId;
            }

            id = R.id.iv_email;
            ImageView ivEmail = rootView.findViewById(id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_mine_about;
            ImageView ivMineAbout = rootView.findViewById(id);
            if (ivMineAbout == null) {
                break missingId;
            }

            id = R.id.iv_mine_feedback;
            ImageView ivMineFeedback = rootView.findViewById(id);
            if (ivMineFeedback == null) {
                break missingId;
            }

            id = R.id.iv_mine_report;
            ImageView ivMineReport = rootView.findViewById(id);
            if (ivMineReport == null) {
                break missingId;
            }

            id = R.id.iv_mine_setting;
            ImageView ivMineSetting = rootView.findViewById(id);
            if (ivMineSetting == null) {
                break missingId;
            }

            id = R.id.iv_net_no;
            ImageView ivNetNo = rootView.findViewById(id);
            if (ivNetNo == null) {
                break missingId;
            }

            id = R.id.iv_not_read;
            ImageView ivNotRead = rootView.findViewById(id);
            if (ivNotRead == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_review;
            ImageView ivReview = rootView.findViewById(id);
            if (ivReview == null) {
                break missingId;
            }

            id = R.id.iv_xkz;
            ImageView ivXkz = rootView.findViewById(id);
            if (ivXkz == null) {
                break missingId;
            }

            id = R.id.line;
            // Declared as View, so this lookup fails only when the id is absent. Whatever class
            // the layout uses for R.id.line is accepted.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_content_1;
            // The field name is the camel-case form of the id ll_content_1, so both must be
            // renamed together.
            LinearLayout llContent1 = rootView.findViewById(id);
            if (llContent1 == null) {
                break missingId;
            }

            id = R.id.my_beans;
            LinearLayout myBeans = rootView.findViewById(id);
            if (myBeans == null) {
                break missingId;
            }

            id = R.id.my_score;
            FontTextView myScore = rootView.findViewById(id);
            if (myScore == null) {
                break missingId;
            }

            id = R.id.net_no_line;
            TextView netNoLine = rootView.findViewById(id);
            if (netNoLine == null) {
                break missingId;
            }

            id = R.id.net_no_right;
            ImageView netNoRight = rootView.findViewById(id);
            if (netNoRight == null) {
                break missingId;
            }

            id = R.id.phone_line;
            TextView phoneLine = rootView.findViewById(id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.phone_right;
            ImageView phoneRight = rootView.findViewById(id);
            if (phoneRight == null) {
                break missingId;
            }

            id = R.id.report_line;
            TextView reportLine = rootView.findViewById(id);
            if (reportLine == null) {
                break missingId;
            }

            id = R.id.review_line;
            TextView reviewLine = rootView.findViewById(id);
            if (reviewLine == null) {
                break missingId;
            }

            id = R.id.right;
            ImageView right = rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            id = R.id.rl_app_auth;
            RelativeLayout rlAppAuth = rootView.findViewById(id);
            if (rlAppAuth == null) {
                break missingId;
            }

            id = R.id.rl_beian;
            RelativeLayout rlBeian = rootView.findViewById(id);
            if (rlBeian == null) {
                break missingId;
            }

            id = R.id.rl_email;
            RelativeLayout rlEmail = rootView.findViewById(id);
            if (rlEmail == null) {
                break missingId;
            }

            id = R.id.rl_message;
            RelativeLayout rlMessage = rootView.findViewById(id);
            if (rlMessage == null) {
                break missingId;
            }

            id = R.id.rl_message_line;
            // Requests a TextView even though the id starts with rl_, so the layout must keep a
            // TextView, or a subclass, under R.id.rl_message_line.
            TextView rlMessageLine = rootView.findViewById(id);
            if (rlMessageLine == null) {
                break missingId;
            }

            id = R.id.rl_mine_about;
            RelativeLayout rlMineAbout = rootView.findViewById(id);
            if (rlMineAbout == null) {
                break missingId;
            }

            id = R.id.rl_mine_feedback;
            RelativeLayout rlMineFeedback = rootView.findViewById(id);
            if (rlMineFeedback == null) {
                break missingId;
            }

            id = R.id.rl_mine_report;
            RelativeLayout rlMineReport = rootView.findViewById(id);
            if (rlMineReport == null) {
                break missingId;
            }

            id = R.id.rl_mine_setting;
            RelativeLayout rlMineSetting = rootView.findViewById(id);
            if (rlMineSetting == null) {
                break missingId;
            }

            id = R.id.rl_net_no;
            RelativeLayout rlNetNo = rootView.findViewById(id);
            if (rlNetNo == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rl_review;
            RelativeLayout rlReview = rootView.findViewById(id);
            if (rlReview == null) {
                break missingId;
            }

            id = R.id.rl_xkz;
            RelativeLayout rlXkz = rootView.findViewById(id);
            if (rlXkz == null) {
                break missingId;
            }

            id = R.id.rv_list;
            // The RecyclerView is only found here, not configured, and bind leaves its adapter and
            // layout manager as the layout created them.
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.score_layout;
            LinearLayout scoreLayout = rootView.findViewById(id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.selecttxt;
            FontTextView selecttxt = rootView.findViewById(id);
            if (selecttxt == null) {
                break missingId;
            }

            id = R.id.sign_button;
            FontTextView signButton = rootView.findViewById(id);
            if (signButton == null) {
                break missingId;
            }

            id = R.id.sign_layout;
            LinearLayout signLayout = rootView.findViewById(id);
            if (signLayout == null) {
                break missingId;
            }

            id = R.id.top_bg;
            RelativeLayout topBg = rootView.findViewById(id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.tv_app_auth;
            FontTextView tvAppAuth = rootView.findViewById(id);
            if (tvAppAuth == null) {
                break missingId;
            }

            id = R.id.tv_app_auth_num;
            FontTextView tvAppAuthNum = rootView.findViewById(id);
            if (tvAppAuthNum == null) {
                break missingId;
            }

            id = R.id.tv_beian;
            FontTextView tvBeian = rootView.findViewById(id);
            if (tvBeian == null) {
                break missingId;
            }

            id = R.id.tv_beian_num;
            FontTextView tvBeianNum = rootView.findViewById(id);
            if (tvBeianNum == null) {
                break missingId;
            }

            id = R.id.tv_email;
            FontTextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_email_num;
            FontTextView tvEmailNum = rootView.findViewById(id);
            if (tvEmailNum == null) {
                break missingId;
            }

            id = R.id.tv_message;
            FontTextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_mine_about;
            FontTextView tvMineAbout = rootView.findViewById(id);
            if (tvMineAbout == null) {
                break missingId;
            }

            id = R.id.tv_mine_feedback;
            FontTextView tvMineFeedback = rootView.findViewById(id);
            if (tvMineFeedback == null) {
                break missingId;
            }

            id = R.id.tv_mine_report;
            FontTextView tvMineReport = rootView.findViewById(id);
            if (tvMineReport == null) {
                break missingId;
            }

            id = R.id.tv_mine_setting;
            FontTextView tvMineSetting = rootView.findViewById(id);
            if (tvMineSetting == null) {
                break missingId;
            }

            id = R.id.tv_net_no;
            FontTextView tvNetNo = rootView.findViewById(id);
            if (tvNetNo == null) {
                break missingId;
            }

            id = R.id.tv_net_no_num;
            FontTextView tvNetNoNum = rootView.findViewById(id);
            if (tvNetNoNum == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            FontTextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_num;
            FontTextView tvPhoneNum = rootView.findViewById(id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            id = R.id.tv_review;
            FontTextView tvReview = rootView.findViewById(id);
            if (tvReview == null) {
                break missingId;
            }

            id = R.id.tv_xkz;
            FontTextView tvXkz = rootView.findViewById(id);
            if (tvXkz == null) {
                break missingId;
            }

            id = R.id.tv_xkz_num;
            FontTextView tvXkzNum = rootView.findViewById(id);
            if (tvXkzNum == null) {
                break missingId;
            }

            id = R.id.user_page;
            FontTextView userPage = rootView.findViewById(id);
            if (userPage == null) {
                break missingId;
            }

            id = R.id.xkz_line;
            TextView xkzLine = rootView.findViewById(id);
            if (xkzLine == null) {
                break missingId;
            }

            id = R.id.xkz_right;
            // This is the last of the 86 lookups. Only once this check passes are all views known
            // to be present, and control can reach the constructor call.
            ImageView xkzRight = rootView.findViewById(id);
            if (xkzRight == null) {
                break missingId;
            }

            // The cast to LinearLayout is checked only here, after every lookup has already run. A
            // root of another class that contains all the ids throws ClassCastException at this
            // point instead of the missing-view exception.
            return new FragmentOnenewsMineBinding((LinearLayout) rootView, appAuthRight, beanLayout,
                    emailLine, emailRight, fentxt, foucstxt, idBrowseHistory, idFollow,
                    idImgUserAvatar, idLlLogin, idLlNoLogin, idMyCollection, idMyConcerns,
                    idRegister, idTvBeansNum, idTvBrowseNum, idTvCollectionNum, idTvConcernsNum,
                    idTvToLogin, idTvUserMoney, idTvUserName, idTvUserScore, ivAppAuth, ivBeian,
                    ivEmail, ivMessage, ivMineAbout, ivMineFeedback, ivMineReport, ivMineSetting,
                    ivNetNo, ivNotRead, ivPhone, ivReview, ivXkz, line, llContent1, myBeans,
                    myScore, netNoLine, netNoRight, phoneLine, phoneRight, reportLine, reviewLine,
                    right, rlAppAuth, rlBeian, rlEmail, rlMessage, rlMessageLine, rlMineAbout,
                    rlMineFeedback, rlMineReport, rlMineSetting, rlNetNo, rlPhone, rlReview, rlXkz,
                    rvList, scoreLayout, selecttxt, signButton, signLayout, topBg, tvAppAuth,
                    tvAppAuthNum, tvBeian, tvBeianNum, tvEmail, tvEmailNum, tvMessage, tvMineAbout,
                    tvMineFeedback, tvMineReport, tvMineSetting, tvNetNo, tvNetNoNum, tvPhone,
                    tvPhoneNum, tvReview, tvXkz, tvXkzNum, userPage, xkzLine, xkzRight);
        }
        // Reached only through a break, so id holds the failing lookup's value. getResourceName
        // turns it into the package:type/entry form, for example an entry of rv_list under the id
        // type. If the resources do not know the id, Resources.NotFoundException is thrown here
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and of both inflate overloads
        // never receive a partly filled binding. The message carries the readable resource name
        // rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

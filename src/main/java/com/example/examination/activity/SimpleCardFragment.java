package com.example.examination.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.examination.R;

/**
 * A page that only shows its title. ExamNoticeActivity fills its tab pager with these pages so the
 * SlidingTabLayout has one page per area; the notices themselves are listed outside the pager.
 */
public class SimpleCardFragment extends Fragment {
    private String mTitle;

    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment sf = new SimpleCardFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);
        return sf;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fr_simple_card, container, false);
        TextView cardTitleTv = v.findViewById(R.id.card_title_tv);
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
        }
        cardTitleTv.setText(mTitle);
        return v;
    }
}

/*
 * Builds one clickable row for a family member. Each constructor stores the fragment and id, then
 * calls one initView overload. That overload inflates custom_child_layout, shows the name in a
 * fixed font, picks an avatar from a numeric gender code, tags the row and adds it to this layout.
 * A click reports back to the fragment through either meDetail or gotoHealthFragment with the id
 * read from the row's tag.
 */
package com.evmeria.hah.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.fragments.MyFamilyFragment;
import com.evmeria.hah.utils.FontManager;

public class AddChildLayout extends RelativeLayout {

    TextView tvChildName;
    ImageView ivAvatar;
    /**
     * Copied into the inflated row's tag during initView, so it must be set before initView runs.
     * The first constructor leaves it at its default of 0.
     */
    long id = 0;

    /**
     * Receives row clicks. It stays null in the constructors that take an AttributeSet.
     */
    MyFamilyFragment fragment;

    public AddChildLayout(Context context, String name,  MyFamilyFragment fragment,  String gender,  Boolean isMe) {
        super(context);
        this.fragment=fragment;
        initView(name, gender,isMe);
    }
    public AddChildLayout(Context context, String fname, String lName, MyFamilyFragment fragment, String gender,  Boolean isMe) {
        super(context);
        this.fragment=fragment;
        id=0;
        initView(fname,lName,gender,isMe);
    }
    /**
     * The only constructor that keeps a caller-supplied id, so only its rows open health details
     * for a real record.
     */
    public AddChildLayout(Context context, String fname, String lName, boolean sallary, MyFamilyFragment fragment, long id, String gender) {
        super(context);
        this.fragment = fragment;
        this.id = id;
        initView(fname,lName,sallary,gender);

    }

    public AddChildLayout(Context context, AttributeSet attrs, String fname, String lName, boolean sallary, String gender, Boolean isMe) {
        super(context, attrs);
        id = 0;
        initView(fname,lName,sallary,gender);
    }

    public AddChildLayout(Context context, AttributeSet attrs, int defStyleAttr,String fname, String lName, boolean sallary, String gender,Boolean isMe) {
        super(context, attrs, defStyleAttr);
        id = 0;
        initView(fname,lName,sallary,gender);
    }


    public AddChildLayout(Context context, AttributeSet attrs, String fName,  String lName, boolean sallary, String gender) {
        super(context, attrs);
        id = 0;
        initView(fName,lName,sallary,gender);
    }

    public AddChildLayout(Context context, AttributeSet attrs, int defStyleAttr,String fName, String lName, boolean sallary, String gender) {
        super(context, attrs, defStyleAttr);
        id = 0;
        initView(fName,lName,sallary,gender);
    }

    /**
     * The sallary flag is accepted here but does not affect the row.
     */
    private void initView(String fname, String lName, boolean sallary, String gender) {
        // Inflating with a null root returns the row unattached, and addView at the end places it
        // inside this layout.
        View childLayout = inflate(getContext(), R.layout.custom_child_layout, null);
        tvChildName = (TextView) childLayout.findViewById(R.id.tv_child_name);
        ivAvatar = (ImageView)childLayout. findViewById(R.id.iv_child);
        tvChildName.setTypeface(FontManager.getTypeface(getContext(),"fonts/AllianzNeo-Condensed.ttf"));
        String name=fname+" "+lName;
          tvChildName.setText(name);
        // Stored as a boxed Long, which matches the (long) cast in the click handler below.
        childLayout.setTag(id);
        // Any text that does not parse as a number throws NumberFormatException. A code such as
        // "2.0" parses to 2 and counts as female. Codes other than 1 or 2 keep the layout's
        // default image.
        double dGender=Double.parseDouble(gender);

        // gender code: 2 = female, 1 = male
        if (dGender==2){
            ivAvatar.setImageResource(R.drawable.child_female);
        }
        else if(dGender==1){
            ivAvatar.setImageResource(R.drawable.child_male);
        }

       // The tag is read when the row is clicked, not when the listener is created, so the value
       // set above is the one passed on. Rows built with an AttributeSet have no fragment, and
       // their click does nothing.
       childLayout.setOnClickListener (
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragment != null)
                            fragment.gotoHealthFragment((long) v.getTag());
                      }
                });
        addView(childLayout);
    }
    /**
     * The id is 0 whenever this overload runs, so the tag passed on is 0. isMe is unboxed on
     * click, so a null value throws there.
     */
    private void initView(String fName, String lName, String gender, Boolean isMe) {
        View childLayout = inflate(getContext(), R.layout.custom_child_layout, null);
        tvChildName = (TextView) childLayout.findViewById(R.id.tv_child_name);
        ivAvatar = (ImageView)childLayout. findViewById(R.id.iv_child);

        tvChildName.setTypeface(FontManager.getTypeface(getContext(),"fonts/AllianzNeo-Condensed.ttf"));
        String name=fName+" "+lName;
        tvChildName.setText(name);
        // Stored as an Integer, and the handler below casts it back with (int); a (long) cast here
        // would fail on the boxed Integer.
        childLayout.setTag((int) id);
        double dGender=Double.parseDouble(gender);

        if (dGender==2){
            ivAvatar.setImageResource(R.drawable.child_female);
        }
        else if(dGender==1){
            ivAvatar.setImageResource(R.drawable.child_male);
        }

     childLayout.setOnClickListener (
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fragment is dereferenced without a null check, so these rows need a
                        // non-null fragment.
                        if(isMe) {
                            fragment.meDetail();
                        }
                        else {
                            fragment.gotoHealthFragment((int) v.getTag());
                        }
                    }
                });

        addView(childLayout);
    }



    /**
     * Takes the full name as one string, so nothing is joined. The click routing matches the
     * overload above, and the tag is again 0.
     */
    private void initView(String name,String gender,Boolean isMe) {
        View childLayout = inflate(getContext(), R.layout.custom_child_layout, null);
        tvChildName = (TextView) childLayout.findViewById(R.id.tv_child_name);
        ivAvatar = (ImageView)childLayout. findViewById(R.id.iv_child);

        tvChildName.setTypeface(FontManager.getTypeface(getContext(),"fonts/AllianzNeo-Condensed.ttf"));
        tvChildName.setText(name);
        childLayout.setTag((int) id);
        double dGender=Double.parseDouble(gender);

        if (dGender==2){
            ivAvatar.setImageResource(R.drawable.child_female);
        }
        else if(dGender==1){
            ivAvatar.setImageResource(R.drawable.child_male);
        }

     childLayout.setOnClickListener (
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isMe) {
                            fragment.meDetail();
                        }
                        else {
                            fragment.gotoHealthFragment((int) v.getTag());
                        }
                    }
                });

        addView(childLayout);
    }


}

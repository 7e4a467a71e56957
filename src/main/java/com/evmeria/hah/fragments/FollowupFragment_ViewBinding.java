/*
 * Links each of FollowupFragment's sixteen annotated view fields to its view in the inflated
 * layout, and sets all sixteen back to null on unbind.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class FollowupFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value afterwards marks the bindings as cleared.
   */
  private FollowupFragment target;

  /**
   * Runs when ButterKnife.bind is called in onCreateView. Each lookup finds the view by id in
   * source and casts it to the field's type; the description string names the field in the error
   * ButterKnife raises when the id is missing.
   */
  public FollowupFragment_ViewBinding(FollowupFragment target, View source) {
    this.target = target;

    target.imgTerrible = Utils.findRequiredViewAsType(source, R.id.imgTerrible, "field 'imgTerrible'", ImageView.class);
    target.imgBad = Utils.findRequiredViewAsType(source, R.id.imgBad, "field 'imgBad'", ImageView.class);
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.imgGood, "field 'imgGood'", ImageView.class);
    target.imgGreat = Utils.findRequiredViewAsType(source, R.id.imgGreat, "field 'imgGreat'", ImageView.class);
    target.howfeel = Utils.findRequiredViewAsType(source, R.id.howfeel, "field 'howfeel'", TextView.class);
    target.selemo = Utils.findRequiredViewAsType(source, R.id.selemo, "field 'selemo'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.comm = Utils.findRequiredViewAsType(source, R.id.comm, "field 'comm'", EditText.class);
    // Field names differ from the ids from here on: terrible is bound to terriblebutton, and bad,
    // okay and good to their own button ids in the same way.
    target.terrible = Utils.findRequiredViewAsType(source, R.id.terriblebutton, "field 'terrible'", LinearLayout.class);
    target.bad = Utils.findRequiredViewAsType(source, R.id.badbutton, "field 'bad'", LinearLayout.class);
    target.okay = Utils.findRequiredViewAsType(source, R.id.okaybutton, "field 'okay'", LinearLayout.class);
    target.good = Utils.findRequiredViewAsType(source, R.id.goodbutton, "field 'good'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    FollowupFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its views once they are unbound.
    target.imgTerrible = null;
    target.imgBad = null;
    target.imgGood = null;
    target.imgGreat = null;
    target.howfeel = null;
    target.selemo = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.comm = null;
    target.terrible = null;
    target.bad = null;
    target.okay = null;
    target.good = null;
    target.submit = null;
  }
}

/*
 * Binds the fragment_add_comment_bottom_sheet layout, whose LinearLayout root holds an EditText, a
 * plain View, an inner LinearLayout and a TextView, and exposes them as final public fields.
 * inflate builds the view tree and hands its root to bind. bind resolves the four ids in a fixed
 * order and stops at the first absent one, so the thrown message names only that id even when
 * later ones are missing too.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class FragmentAddCommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvSave;

  private FragmentAddCommentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull View line, @NonNull LinearLayout llEdit,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.line = line;
    this.llEdit = llEdit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_comment_bottom_sheet, parent, false);
    // Attaching is done here rather than by the inflater, and a null parent with attachToParent
    // set to true would fail at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCommentBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reaching this point means all four lookups succeeded, so every field of the new instance
      // is non-null, as its annotation states.
      return new FragmentAddCommentBottomSheetBinding((LinearLayout) rootView, etInput, line,
          llEdit, tvSave);
    }
    // For example, a missing et_input gives "Missing required view with ID:
    // com.lanterex.yspjsyl:id/et_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the transmission layout, the same fragment_transmission layout and
 * view IDs that TransmissionFragment finds one by one: a LinearLayout root, inputs K, N and R, the
 * configuration ImageView and the P, WD, X, M and A TextViews. inflate creates the layout and
 * passes it to bind, which resolves every child and returns an instance only if all nine exist, so
 * no public field of a built binding is null. Otherwise bind throws a NullPointerException
 * carrying the name of the first view it could not find.
 */
package com.example.eccentricitycalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.eccentricitycalculator.R;

public final class FragmentTransmissionBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot and used as the search root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextK;

  @NonNull
  public final EditText editTextN;

  @NonNull
  public final EditText editTextR;

  @NonNull
  public final ImageView imageViewConfig;

  @NonNull
  public final TextView textViewA;

  @NonNull
  public final TextView textViewM;

  @NonNull
  public final TextView textViewP;

  @NonNull
  public final TextView textViewWD;

  @NonNull
  public final TextView textViewX;

  /**
   * Only bind calls this, and only once every view has been found.
   */
  private FragmentTransmissionBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextK,
      @NonNull EditText editTextN, @NonNull EditText editTextR, @NonNull ImageView imageViewConfig,
      @NonNull TextView textViewA, @NonNull TextView textViewM, @NonNull TextView textViewP,
      @NonNull TextView textViewWD, @NonNull TextView textViewX) {
    this.rootView = rootView;
    this.editTextK = editTextK;
    this.editTextN = editTextN;
    this.editTextR = editTextR;
    this.imageViewConfig = imageViewConfig;
    this.textViewA = textViewA;
    this.textViewM = textViewM;
    this.textViewP = textViewP;
    this.textViewWD = textViewWD;
    this.textViewX = textViewX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, when asked, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_transmission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmissionBinding bind(@NonNull View rootView) {
    // Returns the binding, or throws naming the first missing view.
    int id;
    // Checks run K, N, R, image, then A, M, P, WD, X; the first null ends the block with id still
    // set to that view, so with editTextN and editTextR both absent the error names editTextN.
    missingId: {
      id = R.id.editTextK;
      EditText editTextK = ViewBindings.findChildViewById(rootView, id);
      if (editTextK == null) {
        break missingId;
      }

      id = R.id.editTextN;
      EditText editTextN = ViewBindings.findChildViewById(rootView, id);
      if (editTextN == null) {
        break missingId;
      }

      id = R.id.editTextR;
      EditText editTextR = ViewBindings.findChildViewById(rootView, id);
      if (editTextR == null) {
        break missingId;
      }

      id = R.id.imageViewConfig;
      ImageView imageViewConfig = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfig == null) {
        break missingId;
      }

      id = R.id.textViewA;
      TextView textViewA = ViewBindings.findChildViewById(rootView, id);
      if (textViewA == null) {
        break missingId;
      }

      id = R.id.textViewM;
      TextView textViewM = ViewBindings.findChildViewById(rootView, id);
      if (textViewM == null) {
        break missingId;
      }

      id = R.id.textViewP;
      TextView textViewP = ViewBindings.findChildViewById(rootView, id);
      if (textViewP == null) {
        break missingId;
      }

      id = R.id.textViewWD;
      TextView textViewWD = ViewBindings.findChildViewById(rootView, id);
      if (textViewWD == null) {
        break missingId;
      }

      id = R.id.textViewX;
      TextView textViewX = ViewBindings.findChildViewById(rootView, id);
      if (textViewX == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentTransmissionBinding((LinearLayout) rootView, editTextK, editTextN,
          editTextR, imageViewConfig, textViewA, textViewM, textViewP, textViewWD, textViewX);
    }
    // The id stored before the failing lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

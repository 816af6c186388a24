/*
 * Holds typed references to the reflection layout: a LinearLayout root with three inputs (F, K,
 * N), one ImageView and five result TextViews. Both inflate methods end in bind, which looks up
 * all nine child views by ID in a fixed order and builds the object only when every one is
 * present, so every public field is non-null once an instance exists. A missing view surfaces as a
 * NullPointerException naming its resource. The fields are final and set once, in the private
 * constructor.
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

public final class FragmentReflectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the top of the layout, and the view all the fields below are searched
   * under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextF;

  @NonNull
  public final EditText editTextK;

  @NonNull
  public final EditText editTextN;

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
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentReflectionBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextF,
      @NonNull EditText editTextK, @NonNull EditText editTextN, @NonNull ImageView imageViewConfig,
      @NonNull TextView textViewA, @NonNull TextView textViewM, @NonNull TextView textViewP,
      @NonNull TextView textViewWD, @NonNull TextView textViewX) {
    this.rootView = rootView;
    this.editTextF = editTextF;
    this.editTextK = editTextK;
    this.editTextN = editTextN;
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
  public static FragmentReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a binding that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view to parent separately, so the root is always the
    // inflated layout itself; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReflectionBinding bind(@NonNull View rootView) {
    // Returns the binding, or throws naming the first missing view.
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves it naming
    // that view; e.g. an absent textViewM makes the message name textViewM even if later views are
    // also absent.
    missingId: {
      id = R.id.editTextF;
      EditText editTextF = ViewBindings.findChildViewById(rootView, id);
      if (editTextF == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentReflectionBinding((LinearLayout) rootView, editTextF, editTextK, editTextN,
          imageViewConfig, textViewA, textViewM, textViewP, textViewWD, textViewX);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

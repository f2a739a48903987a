/*
 * Binds the schedule_chip layout, which consists of a single Chip that is also its root. bind
 * null-checks the root and casts it to Chip. The same object fills both rootView and dayChip, so
 * the binding wraps exactly one view.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import me.mystream.project.R;

public final class ScheduleChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Refers to the same Chip object that getRoot returns.
   */
  @NonNull
  public final Chip dayChip;

  private ScheduleChipBinding(@NonNull Chip rootView, @NonNull Chip dayChip) {
    this.rootView = rootView;
    this.dayChip = dayChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since only addView attaches the chip.
    View root = inflater.inflate(R.layout.schedule_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the chip itself, so it is cast instead of being looked up by ID; a root
    // of another type throws ClassCastException.
    Chip dayChip = (Chip) rootView;

    return new ScheduleChipBinding((Chip) rootView, dayChip);
  }
}

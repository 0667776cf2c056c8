// Stand-in for crystalrangeseekbar's OnRangeSeekbarFinalValueListener: told the selected range
// when a drag ends.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}

package com.airsaid.pickerviewlibrary.model;

/** Stand-in for PickerView's IPickerViewData: an option item that gives its own display text. */
public interface IPickerViewData {
    String getPickerViewText();
}

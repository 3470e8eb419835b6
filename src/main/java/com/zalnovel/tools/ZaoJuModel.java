/*
 * Holds a word's title and its example sentences, and flattens them into a Parcel so the object
 * can travel inside an Intent. Android rebuilds it through CREATOR, which calls the Parcel
 * constructor.
 */
package com.zalnovel.tools;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A word and its example sentences. Parcelable, since it travels in an Intent under "model".
 */
public class ZaoJuModel implements Parcelable {
	private String title;
	private ArrayList<String> contents;

	public ZaoJuModel() {
	}

	protected ZaoJuModel(Parcel in) {
		// Must read in the same order that writeToParcel writes: the title first, then the
		// sentence list.
		title = in.readString();
		contents = in.createStringArrayList();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<String> getContents() {
		return contents;
	}

	public void setContents(ArrayList<String> contents) {
		this.contents = contents;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeStringList(contents);
	}

	public static final Creator<ZaoJuModel> CREATOR = new Creator<ZaoJuModel>() {

		@Override
		public ZaoJuModel createFromParcel(Parcel in) {
			return new ZaoJuModel(in);
		}

		@Override
		public ZaoJuModel[] newArray(int size) {
			return new ZaoJuModel[size];
		}
	};
}

/*
 * Loads a text asset, decodes it as GB2312 and turns it into lists of model objects.
 * dealJinFanModel makes one content/answer pair per non-blank line. dealZaoJuModel makes one
 * title-plus-lines entry per block separated by "\n\r". Both methods first read the whole asset
 * into memory through InputStreamToByte. On an IOException they print the stack trace and return
 * whatever list was built so far, which may be empty.
 */
package com.zalnovel.tools;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ContentManage {
	private Context mContext;

	public ContentManage(Context mContext) {
		this.mContext = mContext;
	}

	public ArrayList<JinFanModel> dealJinFanModel(String fileName) {
		ArrayList<JinFanModel> lists = new ArrayList<JinFanModel>();
		try (InputStream is = mContext.getAssets().open(fileName)) {
			byte[] mByte = InputStreamToByte(is);
			String[] arrays = new String(mByte, "GB2312").split("\n");
			for (String item_content : arrays) {
				// Whitespace-only lines are skipped, including a lone "\r" left behind when CRLF
				// text is split on "\n".
				if(TextUtils.isEmpty(item_content) || item_content.trim().length()==0){
					continue;
				}
				JinFanModel model = new JinFanModel();
				// Only the first two pieces are kept, so any text after a second "──" is dropped.
				String[] mConArray = item_content.split("──");
				model.setContent(mConArray[0]);
				// A line with no "──" (e.g. "abc") has no index 1, and the caught exception leaves
				// it with content "abc" and answer "".
				try {
					model.setDaan(mConArray[1]);
				} catch (Exception e) {
					model.setDaan("");
				}
				lists.add(model);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lists;
	}

	public ArrayList<ZaoJuModel> dealZaoJuModel(String fileName) {
		ArrayList<ZaoJuModel> lists = new ArrayList<ZaoJuModel>();
		try (InputStream is = mContext.getAssets().open(fileName)) {
			byte[] mByte = InputStreamToByte(is);
			String[] arrays = new String(mByte, "GB2312").split("\n\r");
			for (String item_content : arrays) {
				String[] mConArray;
				try {
					// Trimming removes surrounding line breaks so that index 0 is the title. An
					// empty block still produces a model with title "" and no contents.
					mConArray = item_content.trim().split("\n");
				} catch (Exception e) {
					mConArray = new String[] {};
				}
				int size = mConArray.length;
				
				ZaoJuModel mZaoJuModel = new ZaoJuModel();
				ArrayList<String> mLists = new ArrayList<String>();
				for (int i = 0; i < size; i++) {
					if (i == 0) {
						mZaoJuModel.setTitle(mConArray[0]);
					} else {
						mLists.add(mConArray[i]);
					}
				}
				mZaoJuModel.setContents(mLists);
				lists.add(mZaoJuModel);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lists;
	}

	/**
	 * Copies the stream one byte at a time until read() returns -1.
	 */
	private byte[] InputStreamToByte(InputStream is) throws IOException {
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		int ch;
		while ((ch = is.read()) != -1) {
			bytestream.write(ch);
		}
		byte data[] = bytestream.toByteArray();
		bytestream.close();
		return data;
	}
}

package com.zalnovel.tools;

/**
 * One item of a word list: the word (content) and its answer (daan).
 */
public class JinFanModel {
	private String content, daan;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDaan() {
		return daan;
	}

	public void setDaan(String daan) {
		this.daan = daan;
	}
}

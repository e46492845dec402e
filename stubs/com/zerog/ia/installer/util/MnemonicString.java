// Stand-in for the host installer's class, which can't be had: a label whose mnemonic character
// follows an '&'.
package com.zerog.ia.installer.util;

public class MnemonicString {

	private final String label;
	private final int mark;

	public MnemonicString(String label) {
		this.label = label;
		this.mark = label.indexOf('&');
	}

	public char getMnemonicChar() {
		return (mark < 0) ? '\0' : label.charAt(mark + 1);
	}

	public String toString() {
		return (mark < 0) ? label : label.substring(0, mark) + label.substring(mark + 1);
	}
}

// Stand-in for the host installer's resource bundle, which can't be had: it reads its labels from
// IAResourceBundle.properties beside it.
package com.zerog.util;

import java.util.ResourceBundle;

public class IAResourceBundle {

	private static final ResourceBundle bundle = ResourceBundle.getBundle("com.zerog.util.IAResourceBundle");

	public static String getValue(String key) {
		return bundle.getString(key);
	}
}

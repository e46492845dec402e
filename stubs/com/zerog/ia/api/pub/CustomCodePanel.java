// Stand-in for the host installer's base class of custom panels, which can't be had.
package com.zerog.ia.api.pub;

import java.awt.Panel;

public class CustomCodePanel extends Panel {
}

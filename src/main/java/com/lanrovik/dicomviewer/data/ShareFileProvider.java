/*
 * Declares no members; all its behavior comes from b_2.
 */
package com.lanrovik.dicomviewer.data;

import i3.b_2;

public final class ShareFileProvider extends b_2 {
}

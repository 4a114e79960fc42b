// Stand-in for dcm4che's org.dcm4che3.data.Fragments (dcm4che is served by no registry here): the
// items of encapsulated pixel data (PS3.5 A.4), the offset table first, each a byte[].
package org.dcm4che3.data;

import java.util.ArrayList;

public class Fragments extends ArrayList<byte[]> {
}

/* Stand-in for the Baidu location fix (com.baidu.location), a location service not rebuilt here; the app only names the type. */
package com.baidu.location;

public class BDLocation {
}

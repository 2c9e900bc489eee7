/* Stand-in for NoHttp's request methods (see NoHttp.java). */
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE
}

// Stand-in for Fast Android Networking's request priority (only the value the code uses).
package com.androidnetworking.common;

public enum Priority {
    IMMEDIATE
}

// Stand-in for the Qiniu RTC SDK (not served): a custom room message (the stand-in room sends none).
package com.qiniu.droid.rtc;

public class QNCustomMessage {
}

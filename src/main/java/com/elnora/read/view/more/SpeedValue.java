package com.elnora.read.view.more;

/**
 * 倍速：1x, 1.25x, 1.5x, 2x
 */
public enum SpeedValue {
    One, OneQuartern, OneHalf, Twice
}

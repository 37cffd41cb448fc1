package com.mirodex.zjzzmsq.utils;

public class CheckUtils {
    /** Chinese mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhoneNum(String phone) {
        return phone.matches("^1[3-9]\\d{9}$");
    }
}

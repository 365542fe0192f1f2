package com.mitavan.pool.classs;

/**
 * Reply of the transfer cancel request; nothing reads its fields.
 */
public class transferiptalclass {
}

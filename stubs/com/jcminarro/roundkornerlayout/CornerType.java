/*
 * Stand-in for the corner choice of the RoundKornerLayout library (no package registry serves
 * it). Only ALL is used.
 */
package com.jcminarro.roundkornerlayout;

public enum CornerType {
    ALL
}

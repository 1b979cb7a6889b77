/*
 * Stand-in for the corner choice of the RoundKornerLayout library (no package registry serves
 * it), under the shortened name this app's code calls it by. Only ALL is used.
 */
package c.d.a;

public enum b_2 {
    ALL
}

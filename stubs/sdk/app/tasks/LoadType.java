/* Stand-in for the paging library's LoadType (R8 merged its load-state collection into paging.LoadStateHolder). */
package app.tasks;

public enum LoadType {
    REFRESH, PREPEND, APPEND
}

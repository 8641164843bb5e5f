/*
 * Stand-in for androidx.databinding's runtime, which no registry serves: the base type of the
 * binding classes in com.zennora.connect.master.databinding. Only what the app uses.
 */
package androidx.databinding;

/**
 * Has no members, unlike the library's class, which offers getRoot and executePendingBindings.
 */
public abstract class ViewDataBinding {
}

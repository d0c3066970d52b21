/*
 * A public class with no members; nothing in it runs or holds state.
 */
package messenger.chat.social.messenger;

public class DataBindingTriggerClass {
}

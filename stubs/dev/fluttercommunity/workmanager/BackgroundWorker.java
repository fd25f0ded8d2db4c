// Stand-in for the workmanager plugin's background worker: holds the completer of its work.
package dev.fluttercommunity.workmanager;

import concurrent.Completer;

public final class BackgroundWorker {
    public Completer completer;
}

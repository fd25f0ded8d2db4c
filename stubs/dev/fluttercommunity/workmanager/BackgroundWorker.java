// Stand-in for the workmanager plugin's background worker: holds the completer of its work.
package dev.fluttercommunity.workmanager;

import concurrent.Completer;

import work.WorkerCompanion;

public final class BackgroundWorker {
    public static final WorkerCompanion c0 = new WorkerCompanion();
    public Completer a0;
}

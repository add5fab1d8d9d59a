/*
 * Tears down a failed client session. abort stops the connection, dispatcher and transport,
 * answers each queued request with the exception, and releases the request and packet ids they
 * held. Unless the session is persistent and not DISCONNECTED, it then empties the subscription
 * topic tree and bucket table, reporting the exception to listeners. It also fails every pending
 * publish callback and sets the transport state to 1. Work happens only while closing is set, and
 * abort clears that flag first, so a second call before it is set again does nothing.
 */
package unnamed;

public final class AbortHandler {
    public final Transport transport;
    public final MqttInboundDispatcher dispatcher;
    public final Connection connection;
    public StateObserver observer;
    public boolean closing;

    public AbortHandler(Transport transport, MqttInboundDispatcher dispatcher, Connection connection) {
        this.transport = transport;
        this.dispatcher = dispatcher;
        this.connection = connection;
    }

    public final void abort(ClientException exception) {
        Transport transport = this.transport;
        if (this.closing) {
            this.closing = false;
            Connection connection = this.connection;
            LinkedQueue requests = connection.requests;

            connection.running = false;
            connection.writer.cancel();
            connection.current = null;
            // getClass only forces a NullPointerException if the handler is null; its result is
            // unused.
            connection.handler.getClass();
            // Each queued request gives back its id, and a single request gets a Response carrying
            // its payload and the exception.
            for (PendingRequest request = (PendingRequest) requests.head; request != null; request = (PendingRequest) request.next) {
                connection.requestIds.release(request.requestId);
                if (request instanceof SingleRequest) {
                    SingleRequest single = (SingleRequest) request;

                    Response response = new Response(single.payload, exception);
                    request.target.deliver(response);
                } else {
                    GroupRequest group = (GroupRequest) request;
                    // A group completes only when this increment brings completions to 2, for
                    // example from 1 to 2; the group's held pending response is nulled in its slot
                    // before being passed to complete.
                    int i = ++group.completions;
                    if (i == 2) {
                        ResponseGroup responseGroup = group.target;
                        Response pendingResponse = responseGroup.pending;
                        responseGroup.pending = null;
                        responseGroup.complete(pendingResponse);
                    }
                }
            }

            requests.head = null;
            requests.tail = null;

            connection.onAborted(exception);
            MqttInboundDispatcher dispatcher = this.dispatcher;
            dispatcher.running = false;
            dispatcher.timer.cancel();

            transport.running = false;
            transport.writer.cancel();
            transport.current = null;
            LinkedQueue pending = transport.pending;

            for (PendingPacket packet = (PendingPacket) pending.head; packet != null; packet = (PendingPacket) packet.next) {

                int packetId = packet.packetId;
                // Ids are released from the head only up to the first packet holding id 0; packets
                // after it are left as they are.
                if (packetId == 0) break;

                transport.packetIds.release(packetId);
                packet.packetId = 0;
            }

            Session session = transport.session;
            // A persistent session not in DISCONNECTED keeps its subscriptions and pending
            // packets, and transport.state is left unchanged.
            if (session.persistent && session.getState() != ConnectionState.DISCONNECTED) {
                return;
            }

            SubscriptionTracker tracker = transport.subscriptions;
            TopicTree root = tracker.tree;
            TopicNode node = (TopicNode) root.top;

            // Depth-first teardown descends through children, then the wildcard child, to a node
            // with neither, then fails and drops its subscribers, detaches it and steps up. For
            // root, A, B: B is cleared, A's emptied map becomes null, then A and root follow, and
            // root's null parent ends the loop.
            while (node != null) {
                HashBucketMap children = node.children;
                if (children != null) {
                    node = (TopicNode) children.first();
                    continue;
                }

                TopicNode wildcardChild = node.wildcardChild;
                if (wildcardChild != null) {
                    node = wildcardChild;
                    continue;
                }

                LinkedQueue subscribers = node.subscribers;
                if (subscribers != null) {
                    for (Subscriber subscriber = (Subscriber) subscribers.head; subscriber != null; subscriber = (Subscriber) subscriber.next) {
                        SubscriptionListener listener = subscriber.listener;
                        if (listener != null && subscriber.active) listener.onError(exception);
                    }
                    node.subscribers = null;
                }

                LinkedQueue sharedSubscribers = node.sharedSubscribers;
                if (sharedSubscribers != null) {
                    for (Subscriber subscriber = (Subscriber) sharedSubscribers.head; subscriber != null; subscriber = (Subscriber) subscriber.next) {
                        SubscriptionListener listener = subscriber.listener;
                        if (listener != null && subscriber.active) listener.onError(exception);
                    }
                    node.sharedSubscribers = null;
                }

                TopicNode parent = node.parent;
                if (parent != null) {
                    // The key decides which parent slot holds this node: wildcard keys sit in
                    // wildcardChild, others in the children map.
                    if (node.key.isWildcard()) parent.wildcardChild = null;
                    else {
                        HashBucketMap siblings = parent.children;
                        siblings.remove(node.key);
                        // if parent becomes empty, remove
                        if (siblings.count == 0) {
                            parent.children = null;
                        }
                    }
                }

                node = node.parent;
            }

            root.top = null;


            SubscriberBucket[] buckets = tracker.buckets;
            for (int index = 0; index < buckets.length; index++) {
                LinkedQueue bucket = buckets[index];
                if (bucket != null) {
                    // Each entry value is cast to SubscriptionListener and told of the failure.
                    for (BucketEntry entry = (BucketEntry) (QueueNode) bucket.head; entry != null; entry = (BucketEntry) entry.next) {
                        ((SubscriptionListener) entry.value).onError(exception);
                    }
                }

                // Every bucket is cleared once its entries are told of the failure.
                buckets[index] = null;
            }

            // The pending queue is walked again from its head, so packets past the id loop's
            // stopping point also get their callback.
            for (PendingPacket packet = (PendingPacket) pending.head; packet != null; packet = (PendingPacket) packet.next) {
                PublishCallback callback = packet.callback;
                if (callback != null) {
                    callback.onError(exception);
                }
            }

            pending.head = null;
            pending.tail = null;

            transport.state = 1;
        }
    }
}

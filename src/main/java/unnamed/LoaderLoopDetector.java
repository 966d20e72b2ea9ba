/*
 * Looks for a cycle in an AdLoader chain reached through getNext, with a slow pointer moving one
 * node and a fast pointer moving two. When the fast pointer lands on the slow one, or sits just
 * before it, the method returns the pair of loaders at that point. It returns null if the chain
 * ends first or has fewer than two nodes.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderLoopDetector {
    public static AdLoader[] findLoop(AdLoader head) {
        long startTime = System.currentTimeMillis();
        // A chain of zero or one loader cannot form a cycle.
        if (head == null || head.getNext() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266050L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 使用快慢指针，快指针每次移动两步，慢指针每次移动一步
        AdLoader previous = head;
        AdLoader slow = head.getNext();
        AdLoader fast = head.getNext().getNext();

        while (fast != null && fast.getNext() != null) {
            // In a two-node cycle A->B->A, slow is B and fast is A, and A's next is B, so {A, B}
            // is returned.
            if (fast.getNext() == slow || fast == slow) {
                AdLoader[] result;
                if (fast.getNext() == slow) {
                    result = new AdLoader[]{fast, slow}; // fast 的下一个节点是 slow
                } else {
                    result = new AdLoader[]{previous, slow}; // fast 和 slow 在环内相遇
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266050L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            // previous always trails slow by one node, for the meeting case below.
            previous = slow;
            slow = slow.getNext();
            fast = fast.getNext().getNext();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266050L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}

package unnamed;

/**
 * A label in method bytecode. It records references to its position, writes the resolved offset
 * into them and links basic blocks for graph traversals.
 */
public class Label {

  /**
   * Bit of {@link #flags} that is set once the position of this label is known.
   */
  static final short FLAG_RESOLVED = 0x4;

  short inputStackTop;

  /**
   * Passed as the info of the edges that {@link #markReachable} adds.
   */
  short outputStackMax;

  short outputStackTop;

  /**
   * Index given by {@link #assignIndex}; zero while none is given.
   */
   short frameIndex;

  /**
   * Frame whose owner is the canonical label of this one, or null.
   */
   Frame frame;

   Label next;

  /** Outgoing edges of this basic block. */
   Edge successors;

  /** Next label in a traversal list; null while this label is in no list. */
   Label nextInStack;

  /**
   * First value recorded by {@link #addForwardRef}; zero while none is recorded.
   */
  private short bytecodeOffset;

  /**
   * Position of this label, set by {@link #resolveReferences}.
   */
   int bytePosition;

  /**
   * Further values recorded by {@link #addForwardRef}. Element 0 holds their count.
   */
  private int[] forwardReferences;

  /**
   * Pairs of source position and reference type combined with the position to patch. Element 0
   * holds the index of the last used entry.
   */
  private int[] forwardReferenceTable;

  /**
   * Status bits of this label; see {@link #FLAG_RESOLVED}.
   */
   short flags;

  /**
   * Initializes a label.
   */
  public Label() {
  }

  /**
   * Stores a reference to this label in {@link #forwardReferenceTable}.
   *
   * @param sourcePosition the position of the instruction that refers to this label.
   * @param referenceType the type of the reference.
   * @param insertion the position where the offset must be written.
   */
  private void putReference(final int sourcePosition, final int referenceType, final int insertion) {
    // The first table holds the count plus two pairs, in slots 1-2 and 3-4. The third pair grows
    // it to 12 slots and lands in 5-6.
    if (forwardReferenceTable == null) {
      forwardReferenceTable = new int[6];
    }
    // Add a new pair at the end of the table, growing it by three pairs when it is full.
    int indexStart = forwardReferenceTable[0];
    if (indexStart + 2 >= forwardReferenceTable.length) {
      int[] newTable = new int[forwardReferenceTable.length + 6];
      System.arraycopy(forwardReferenceTable, 0, newTable, 0, forwardReferenceTable.length);
      forwardReferenceTable = newTable;
    }
    forwardReferenceTable[indexStart + 1] = sourcePosition;
    // The type uses the top four bits and the insertion position the low 28, so positions must
    // stay below 2^28; resolveReferences splits them with those masks.
    forwardReferenceTable[indexStart + 2] = referenceType | insertion;
    forwardReferenceTable[0] = indexStart + 2;
  }

  /**
   * Pushes the successors of this block that are in no list yet onto the given list.
   *
   * @param listOfLabelsToProcess the list, linked with the {@link #nextInStack} field.
   * @return the updated list.
   */
  private Label pushUnvisitedSuccessors(final Label listOfLabelsToProcess) {
    var newListOfLabelsToProcess = listOfLabelsToProcess;

    for (Edge successor = successors;
         successor != null;
         successor = successor.next) {
      // With flag 0x10 set, the second edge of the list is skipped.
      if ((flags & 0x10) != 0 && successor == successors.next) {
        continue;
      }

      Label successorBlock = successor.target;

      // A null link means the block is in no list. Lists end in SENTINEL, so a list's last block
      // is still non-null and is not pushed twice.
      if (successorBlock.nextInStack == null) {
        successorBlock.nextInStack = newListOfLabelsToProcess;
        newListOfLabelsToProcess = successorBlock;
      }
    }
    return newListOfLabelsToProcess;
  }

  /**
   * Passes this label to the given visitor, and optionally the recorded values.
   *
   * @param methodVisitor the method visitor to call.
   * @param makeVisitorDelegate whether the recorded values are passed as well.
   */
  final void accept(final MethodVisitor methodVisitor, final boolean makeVisitorDelegate) {
    methodVisitor.visitLabel(this);

    // The first value is kept as a short and read back as unsigned 16 bits, so 70000 comes back as
    // 4464. Later values keep their full int.
    if (makeVisitorDelegate && bytecodeOffset != 0) {
      methodVisitor.visitLineNumber(bytecodeOffset & 0xFFFF, this);
      if (forwardReferences != null) {
        for (int referenceIndex = 1; referenceIndex <= forwardReferences[0]; ++referenceIndex) {
          methodVisitor.visitLineNumber(forwardReferences[referenceIndex], this);
        }
      }
    }
  }

  /**
   * Records a value; the first one goes to {@link #bytecodeOffset}, the others to
   * {@link #forwardReferences}.
   */
  final void addForwardRef(final int instructionBytecodeOffset) {
    if (bytecodeOffset == 0) {
      bytecodeOffset = (short) instructionBytecodeOffset;
      return;
    }

    if (forwardReferences == null) forwardReferences = new int[4];

    // The count is raised before the capacity check. A 4-slot array holds three values in 1-3, and
    // the fourth grows it to 8.
    int indexOfForwardRefs = forwardReferences[0] + 1;
    forwardReferences[0] = indexOfForwardRefs;

    // Add new element to the forward refs array, possibly re-allocating if needed
    if (indexOfForwardRefs >= forwardReferences.length) {
      int[] newFwdRefs = new int[forwardReferences.length + 4];
      System.arraycopy(forwardReferences, 0, newFwdRefs, 0, forwardReferences.length);
      forwardReferences = newFwdRefs;
    }
    forwardReferences[indexOfForwardRefs] = instructionBytecodeOffset;
  }

  /**
   * Walks all blocks reachable from this one. Each visited block with flag 0x40 whose
   * {@link #frameIndex} differs from the one of the given label gets a new edge to the target of
   * the first edge of that label. The traversal links are cleared afterwards.
   */
  final void markReachable(final Label startLabel) {
    // This label's link is set to SENTINEL, so it counts as listed. Processed blocks keep non-null
    // links, so each one is visited once.
    Label currentBlock = nextInStack = SENTINEL;
    var visitedStack = this;

    while (visitedStack != SENTINEL) {
      // Pop a block from the stack of labels to visit and move it to the processed list.
      Label poppedBlock = visitedStack;
      visitedStack = poppedBlock.nextInStack;
      poppedBlock.nextInStack = currentBlock;

      if ((poppedBlock.flags & 0x40) != 0
          && poppedBlock.frameIndex != startLabel.frameIndex) {
        // The new edge is prepended and is followed by the push below. startLabel must have at
        // least one successor.
        poppedBlock.successors =
            new Edge(poppedBlock.outputStackMax, startLabel.successors.target, poppedBlock.successors);
      }
      visitedStack = poppedBlock.pushUnvisitedSuccessors(visitedStack);
      currentBlock = poppedBlock;
    }

    // Clear the links of the processed blocks.
    while (currentBlock != SENTINEL) {
      Label nextBlock = currentBlock.nextInStack;
      currentBlock.nextInStack = null;
      currentBlock = nextBlock;
    }
  }

  /**
   * Returns the owner of {@link #frame}, or this label if it has no frame.
   *
   * @return the canonical label.
   */
  final Label getCanonicalLabel() {
    Label currentBlock = this;
    if (frame != null) {
      currentBlock = frame.owner;
    }
    return currentBlock;
  }

  /**
   * Gives the given index to every block reachable from this one that has none yet.
   *
   * @param maxStackSize the index to give
   */
   final void assignIndex(final short maxStackSize) {
    // Popped blocks get a null link at once, so a nonzero frameIndex is what stops revisits.
    // maxStackSize must be nonzero, or a cycle is walked forever.
    var visitedStack = this;
    Label currentBlock = SENTINEL;
    visitedStack.nextInStack = currentBlock;

    while (visitedStack != currentBlock) {
      // Pop a block from the stack of labels to visit.
      Label poppedBlock = visitedStack;
      visitedStack = poppedBlock.nextInStack;
      poppedBlock.nextInStack = null;

      if (poppedBlock.frameIndex == 0) {
        poppedBlock.frameIndex = maxStackSize;
        visitedStack = poppedBlock.pushUnvisitedSuccessors(visitedStack);
      }
    }
  }

  /**
   * Returns a string representation of this label.
   *
   * @return a string representation of this label.
   */
  @Override
  public String toString() {
    // Built from the identity hash, so two labels can print the same text.
    return "L" + System.identityHashCode(this);
  }

  /**
   * Writes a jump offset to this label, or a placeholder and a reference if this label is not
   * resolved yet.
   *
   * @param code the bytecode being written.
   * @param sourceInstructionBytecodeOffset the position of the jump instruction.
   * @param wideReference true if the offset takes 4 bytes, false if it takes 2 bytes.
   */
  final void emitJump(final ByteVector code, final int sourceInstructionBytecodeOffset, final boolean wideReference) {
    // putReference runs before the placeholder is written, so code.length is the placeholder's
    // position.
    if ((flags & FLAG_RESOLVED) == 0) {
      if (wideReference) {
        // The top four bits mark the width. resolveReferences treats 0x10000000 as two bytes and
        // any other type as four.
        putReference(sourceInstructionBytecodeOffset, 0x20000000, code.length);
        code.putInt(-1);
      } else {
        putReference(sourceInstructionBytecodeOffset, 0x10000000, code.length);
        code.putShort(-1);
      }
    } else if (wideReference) {
      // Offsets are relative to the jump instruction. Example: a label at 100 and a jump at 40
      // give 60.
      code.putInt(bytePosition - sourceInstructionBytecodeOffset);
    } else {
      code.putShort(bytePosition - sourceInstructionBytecodeOffset);
    }
  }

  /**
   * Marks this label as resolved and writes its offset into all stored references.
   *
   * @param code the bytecode of the method. <i>This array will be modified</i>.
   * @param bytecodeOffset the position of this label
   * @return true if a two-byte reference could not hold its offset
   */
  final boolean resolveReferences(final byte[] code, final int bytecodeOffset) {
    boolean hasAsmInstructions = false;
    // Setting the flag first makes later emitJump calls write the offset directly.
    flags |= FLAG_RESOLVED;
    bytePosition = bytecodeOffset;
    if (forwardReferenceTable == null) return false;

    // Pairs are read from last to first; index points at the second value of each pair.
    for (int index = forwardReferenceTable[0]; index > 0; index -= 2) {
      int sourcePosition = forwardReferenceTable[index - 1];
      int reference = forwardReferenceTable[index];
      int relativeOffset = bytecodeOffset - sourcePosition;
      int handle = reference & 0x0FFFFFFF;
      if ((reference & 0xF0000000) == 0x10000000) {
        // Two-byte reference.
        if (relativeOffset < Short.MIN_VALUE || relativeOffset > Short.MAX_VALUE) {
          // The offset does not fit in two bytes: the opcode is shifted and the caller is told.
          byte opcode = code[sourcePosition];
          if ((opcode & 0xFF) < 198) {
            code[sourcePosition] = (byte) ((opcode + 49) & 0xFF);
          } else {
            code[sourcePosition] = (byte) ((opcode + 20) & 0xFF);
          }
          hasAsmInstructions = true;
        }
        // The offset is written high byte first, so 300 becomes 0x01 then 0x2C.
        code[handle++] = (byte) (relativeOffset >>> 8);
        code[handle] = (byte) relativeOffset;
      } else {
        code[handle++] = (byte) (relativeOffset >>> 24);
        code[handle++] = (byte) (relativeOffset >>> 16);
        code[handle++] = (byte) (relativeOffset >>> 8);
        code[handle] = (byte) relativeOffset;
      }
    }
    return hasAsmInstructions;
  }

  /** End marker of the traversal lists. */
  static final Label SENTINEL = new Label();
}
